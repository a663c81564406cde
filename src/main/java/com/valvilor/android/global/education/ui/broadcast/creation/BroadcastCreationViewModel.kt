/*
 * Holds the state and server calls behind the broadcast creation screen: class and student lists,
 * uploaded photo URLs, a loading flag, a sent signal and error commands. Each is exposed as
 * read-only LiveData over a private mutable one. Every network call goes through request, which
 * raises loading around the call and routes the result to a success callback or an error command.
 * The chosen class, the chosen students and the draft are kept through PreferencesUseCase, with
 * the draft stored as Gson JSON behind a separate on/off flag.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.book.StudentPreferencesModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.entites.boradcast.ClassModel
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class BroadcastCreationViewModel @Inject constructor(
    private val classUseCase: ClassUseCase,
    private val broadcastCreationUseCase: BroadcastCreationUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val preferencesUseCase: PreferencesUseCase
) : ViewModel() {

    private val gson = Gson()

    private val _classList = MutableLiveData<List<ClassModel>>()
    val classList: LiveData<List<ClassModel>> = _classList

    private val _broadcastCreateStudentList = MutableLiveData<List<BroadcastCreateStudent>>()
    val broadcastCreateStudentList: LiveData<List<BroadcastCreateStudent>> = _broadcastCreateStudentList

    /** URLs of the uploaded photos, in the order they were added. */
    private val _images = MutableLiveData<List<String>>(emptyList())
    val images: LiveData<List<String>> = _images

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _sent = MutableLiveData<Boolean>()
    val sent: LiveData<Boolean> = _sent

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> = _command

    /**
     * Loading is cleared before the outcome is handled. Any result other than Success, Loading
     * included, becomes a ShowError command. Its message is null unless the result is an Error
     * carrying an exception message.
     */
    private fun <T> request(call: suspend () -> Result<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            _loading.value = true
            val result = call()
            _loading.value = false
            if (result is Result.Success) onSuccess(result.data)
            else _command.value = Command.ShowError((result as? Result.Error)?.exception?.message)
        }
    }

    fun getClassList() = request({ classUseCase.getClassList() }) { _classList.value = it }

    fun getStudentList(classId: String) =
        request({ classUseCase.getStudentList(classId) }) { _broadcastCreateStudentList.value = it }

    /**
     * Appends the returned URL to the current list, so photos keep upload order. A failed upload
     * leaves the list unchanged.
     */
    fun uploadPhoto(uri: Uri) = request({ uploadFileUseCase.execute(uri) }) { _images.value = _images.value.orEmpty() + it }

    /**
     * Replaces the whole list. The activity uses it both to restore a draft or edit model and to
     * drop a removed photo.
     */
    fun setImages(images: List<String>) {
        _images.value = images
    }

    fun sendBroadcast(broadcastCreateModel: BroadcastCreateModel) =
        request({ broadcastCreationUseCase.sendBroadcast(broadcastCreateModel) }) { _sent.value = true }

    fun updateBroadcast(broadcastId: String, broadcastCreateModel: BroadcastCreateModel) =
        request({ broadcastCreationUseCase.updateBroadcast(broadcastId, broadcastCreateModel) }) { _sent.value = true }

    fun setStudentDataPreferences(student: StudentPreferencesModel) =
        preferencesUseCase.setStudentDataPreferences(student)

    fun getStudentDataPreferences(): StudentPreferencesModel = preferencesUseCase.getStudentDataPreferences()

    /**
     * A new broadcast to the class and students chosen last (kept in the preferences).
     */
    fun createBroadcastModel(message: String, require: Boolean, links: List<String>): BroadcastCreateModel {
        // Rereads the preferences on every call, so the model reflects the class chosen last. Ids
        // are split on commas and empty pieces are dropped, so "s1,,s2" gives [s1, s2] and an
        // empty string gives an empty list.
        val student = getStudentDataPreferences()
        return BroadcastCreateModel(
            student.classId.orEmpty(),
            message,
            student.studentIdList.split(",").filter { it.isNotEmpty() },
            require,
            links,
            _images.value.orEmpty()
        )
    }

    fun saveDraft(draft: BroadcastCreateModel) {
        // The flag is set before the JSON is stored; getDraft reads the JSON only while the flag
        // is on.
        preferencesUseCase.setSaveBroadcastDraft(true)
        preferencesUseCase.setBroadcastDraft(gson.toJson(draft))
    }

    fun clearDraft() {
        preferencesUseCase.setSaveBroadcastDraft(false)
        // Turns the flag off and then removes the stored JSON, so getDraft returns null
        // afterwards.
        preferencesUseCase.setBroadcastDraft(null)
    }

    fun getDraft(): BroadcastCreateModel? =
        if (preferencesUseCase.isSaveBroadcastDraft())
            /**
             * If the flag is on but the stored JSON is null, Gson returns null here.
             */
            gson.fromJson(preferencesUseCase.getBroadcastDraft(), BroadcastCreateModel::class.java)
        else null
}
