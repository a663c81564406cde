/*
 * A bottom sheet whose two buttons both end the hosting activity. Save parses the draft JSON
 * passed in the arguments under KEY_DRAFT with Gson and hands the resulting BroadcastCreateModel
 * to the view model's saveDraft; discard calls clearDraft. The view model is scoped to this sheet
 * and is built lazily from the factory that onAttach injects.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Asked when a new broadcast is closed unsent: keep it as the draft or drop it, then the
 * creation screen closes.
 */
class SaveDraftFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: BroadcastCreationViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(BroadcastCreationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_save_draft, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_save_draft).setOnClickListener {
            // The JSON is parsed only when the button is pressed. If no KEY_DRAFT string was
            // given, Gson returns null for the null input.
            viewModel.saveDraft(Gson().fromJson(arguments?.getString(KEY_DRAFT), BroadcastCreateModel::class.java))
            close()
        }
        view.findViewById<Button>(R.id.btn_discard_draft).setOnClickListener {
            viewModel.clearDraft()
            close()
        }
    }

    /**
     * Dismisses the sheet and finishes the activity together, so either button leaves the creation
     * screen.
     */
    private fun close() {
        dismiss()
        requireActivity().finish()
    }

    companion object {
        const val tag = "tag_save_draft_fragment"
        /**
         * Argument key for the draft, stored as a JSON string of BroadcastCreateModel.
         */
        const val KEY_DRAFT = "key_draft"
    }
}
