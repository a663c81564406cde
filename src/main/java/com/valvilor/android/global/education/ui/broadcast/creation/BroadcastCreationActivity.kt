/*
 * The screen keeps the message and switch state in its views and the typed links in the links
 * field. The photo list lives in BroadcastCreationViewModel, and the class choice lives in the
 * stored preferences. onCreate wires the buttons and observes the images, loading, command and
 * sent streams. It then fills the form from the edit model in the intent or from the stored draft.
 * Sending, saving and the draft prompt on back all rebuild the model from the views through
 * currentModel.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Writes a new broadcast (class, students, message, links, photos) and sends it, or, with
 * "key_is_edit", edits one and saves it. A new broadcast closed unsent can be kept as the draft,
 * which the next new broadcast starts from.
 */
class BroadcastCreationActivity : DaggerAppCompatActivity(), ClassChoosingFragment.OnStudentSelectionDoneListener {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var fileUtils: FileUtils

    private lateinit var vm: BroadcastCreationViewModel
    private val gson = Gson()
    private val links = mutableListOf<String>()
    private var isEdit = false
    private var editModel: BroadcastCreateModel? = null
    /**
     * True once a class is known, either from a draft with a class id or from the class chooser.
     * While it is false, send opens the chooser instead of sending.
     */
    private var isClassChosen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broadcast_creation)
        vm = ViewModelProvider(this, vmFactory).get(BroadcastCreationViewModel::class.java)
        isEdit = intent.getBooleanExtra(KEY_IS_EDIT, false)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onBackPressed() }
        findViewById<MaterialButton>(R.id.btn_send).setOnClickListener { send() }
        findViewById<TextView>(R.id.tv_class_info).setOnClickListener { showClassChoosing() }
        findViewById<ImageView>(R.id.iv_add_link).setOnClickListener {
            val linkText = findViewById<EditText>(R.id.et_link)
            // Blank input is ignored, and the text is trimmed before it is stored, so " abc " is
            // kept as "abc".
            if (linkText.text.isNotBlank()) {
                links.add(linkText.text.toString().trim())
                linkText.text.clear()
                showLinks()
            }
        }
        findViewById<ImageView>(R.id.iv_add_photo).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO)
        }

        vm.images.observe(this) { showPhotos(it) }
        vm.loading.observe(this) {
            findViewById<ProgressBar>(R.id.pb_creation_loading).apply { if (it) makeVisible() else makeGone() }
            // The send button stays disabled while a request runs, which keeps a second send from
            // starting during the first.
            findViewById<MaterialButton>(R.id.btn_send).isEnabled = !it
        }
        vm.command.observe(this) {
            // A null message falls back to the generic broadcast error text. The view model sends
            // a null message for a non-success result that has no exception message.
            if (it is Command.ShowError) Toast.makeText(this, it.message ?: getString(R.string.str_broadcast_error), Toast.LENGTH_SHORT).show()
        }
        vm.sent.observe(this) {
            // In edit mode the stored draft is left alone; only a new broadcast clears the draft
            // once it is sent.
            if (isEdit) {
                setResult(BroadcastDetailFragment.BROADCAST_EDIT_RESULT_CODE)
            } else {
                vm.clearDraft()
                setResult(BroadcastListFragment.BROADCAST_CREATE_RESULT_CODE)
            }
            finish()
        }

        if (isEdit) {
            findViewById<TextView>(R.id.tv_creation_title).setText(R.string.str_edit_broadcast)
            findViewById<MaterialButton>(R.id.btn_send).setText(R.string.str_save)
            findViewById<TextView>(R.id.tv_class_info).makeGone()
            editModel = gson.fromJson(intent.getStringExtra(KEY_DATA_BROADCAST), BroadcastCreateModel::class.java)
            editModel?.let { fill(it) }
        } else {
            val draft = vm.getDraft()
            if (draft != null) fill(draft)
            // A draft saved without a class has an empty classId (see onBackPressed). It restores
            // the text, links and photos but still opens the class chooser.
            isClassChosen = draft != null && draft.classId.isNotEmpty()
            // The class name shown comes from the stored preferences, while the student count
            // comes from the draft.
            if (isClassChosen) showClassInfo(draft!!.students.size) else showClassChoosing()
        }
    }

    private fun fill(model: BroadcastCreateModel) {
        findViewById<EditText>(R.id.et_message).setText(model.message)
        findViewById<SwitchCompat>(R.id.sw_require).isChecked = model.require
        links.clear()
        links.addAll(model.links)
        showLinks()
        vm.setImages(model.images)
    }

    private fun currentModel(): BroadcastCreateModel {
        val message = findViewById<EditText>(R.id.et_message).text.toString()
        val require = findViewById<SwitchCompat>(R.id.sw_require).isChecked
        // Class, students and photos come from the view model and the preferences, so only the
        // message, the switch and the links are read here.
        return vm.createBroadcastModel(message, require, links.toList())
    }

    private fun send() {
        val model = currentModel()
        // Order matters. A blank message stops both send and save. Edit mode is checked before the
        // class choice, because an edit keeps the class of the edited broadcast.
        when {
            model.message.isBlank() ->
                Toast.makeText(this, R.string.str_broadcast_message_empty, Toast.LENGTH_SHORT).show()
            isEdit -> editModel?.let {
                // In edit mode the intent must carry KEY_BROADCAST_ID, or the !! throws. Fields
                // other than message, switch, links and photos keep their edit-model values.
                vm.updateBroadcast(intent.getStringExtra(KEY_BROADCAST_ID)!!,
                    it.copy(message = model.message, require = model.require, links = model.links, images = model.images))
            }
            !isClassChosen -> showClassChoosing()
            else -> vm.sendBroadcast(model)
        }
    }

    private fun showClassChoosing() {
        ClassChoosingFragment().show(supportFragmentManager, ClassChoosingFragment.tag)
    }

    private fun showClassInfo(studentCount: Int) {
        findViewById<TextView>(R.id.tv_class_info).text = getString(R.string.str_class_info,
            vm.getStudentDataPreferences().className.orEmpty(),
            String.format(getString(R.string.str_student_count), studentCount))
    }

    override fun onStudentSelectionDone() {
        isClassChosen = true
        // Counts the non-empty ids in the comma list, so "a,b," gives 2 and an empty string gives
        // 0.
        showClassInfo(vm.getStudentDataPreferences().studentIdList.split(",").count { it.isNotEmpty() })
    }

    private fun showLinks() {
        val container = findViewById<LinearLayout>(R.id.ll_links)
        container.removeAllViews()
        links.forEach { link ->
            val row = LayoutInflater.from(this).inflate(R.layout.row_creation_link, container, false) as TextView
            row.text = link
            row.setOnClickListener {
                links.remove(link)
                showLinks()
            }
            container.addView(row)
        }
    }

    private fun showPhotos(images: List<String>) {
        val container = findViewById<LinearLayout>(R.id.ll_photos)
        container.removeAllViews()
        images.forEach { url ->
            val photo = LayoutInflater.from(this).inflate(R.layout.row_creation_photo, container, false) as ImageView
            Glide.with(photo).load(url).into(photo)
            // Removes the first matching URL and posts the shorter list, which redraws this row
            // through the images observer.
            photo.setOnClickListener { vm.setImages(images - url) }
            container.addView(photo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            data?.data?.let { vm.uploadPhoto(it) }
        }
    }

    override fun onBackPressed() {
        val model = currentModel()
        // Only a new broadcast with a message, a link or a photo asks about a draft; the switch on
        // its own does not count.
        if (!isEdit && (model.message.isNotBlank() || model.links.isNotEmpty() || model.images.isNotEmpty())) {
            SaveDraftFragment().apply {
                // Without a chosen class the draft is stored with an empty classId, so reopening
                // it asks for a class again.
                arguments = Bundle().apply { putString(SaveDraftFragment.KEY_DRAFT, gson.toJson(if (isClassChosen) model else model.copy(classId = ""))) }
            }.show(supportFragmentManager, SaveDraftFragment.tag)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_IS_EDIT = "key_is_edit"
        const val KEY_DATA_BROADCAST = "key_data_broadcast"
        const val KEY_BROADCAST_ID = "key_broadcast_id"
        private const val REQUEST_PHOTO = 2001
    }
}
