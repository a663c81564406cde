/*
 * Shows a full-height bottom sheet that cannot be cancelled and lists classes from
 * BroadcastCreationViewModel, with a progress bar and error toasts driven by its loading and
 * command LiveData. Tapping a row opens a StudentSelectionFragment for that class and registers
 * this sheet as that fragment's click listener, so the student sheet can switch row taps on and
 * off through onStudentSelectionCLick. When the student sheet reports done, the event goes to the
 * hosting activity, if it implements OnStudentSelectionDoneListener, and this sheet is then
 * dismissed. The class list is requested again each time the view is created.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.ClassModel
import com.valvilor.android.global.education.ui.broadcast.creation.adapter.ClassAdapter
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * First step of a new broadcast: the teacher's classes; a class opens its student selection, and
 * its Done hands the choice to the activity.
 */
class ClassChoosingFragment : BottomSheetDialogFragment(),
    StudentSelectionFragment.OnStudentSelectionSheetClickListener {

    /**
     * Set by the member injector during onAttach, before the lazy viewModel is first read.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Supplies the device height that sets the sheet's minimum height.
     */
    @Inject
    lateinit var dimenUtils: DimenUtils

    /**
     * Built on first use, which is in onViewCreated, after onAttach has injected vmFactory. It is
     * scoped to this fragment, so its state lasts only as long as this sheet.
     */
    private val viewModel: BroadcastCreationViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(BroadcastCreationViewModel::class.java)
    }

    /**
     * Gates row taps: while false, ClassAdapter clicks do nothing. Only onStudentSelectionCLick
     * changes it, and it starts as true.
     */
    private var allowClick = true

    /**
     * The hosting activity implements this to learn that students were chosen. The safe cast in
     * showStudentSelection skips any activity that does not implement it.
     */
    interface OnStudentSelectionDoneListener {
        fun onStudentSelectionDone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before viewModel or dimenUtils are touched, and that first happens in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Expands the sheet as soon as the dialog shows, so the tall layout does not open half
        // collapsed. If dialog is null, no listener is set.
        dialog?.setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        return inflater.inflate(R.layout.fragment_class_choosing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the sheet. Only the close icon or the done
        // path dismiss it.
        isCancelable = false
        // The minimum height is the device height minus 100, so the sheet stays tall even when the
        // list is short.
        view.findViewById<ConstraintLayout>(R.id.cl_class_choosing).minHeight =
            dimenUtils.getDeviceHeight(requireContext()) - 100
        view.findViewById<ImageView>(R.id.iv_close_class).setOnClickListener { dismiss() }

        // allowClick is checked when the row is tapped, not when it is bound, so a change applies
        // to rows that are already on screen.
        val classAdapter = ClassAdapter { if (allowClick) showStudentSelection(it) }
        view.findViewById<RecyclerView>(R.id.rv_class).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = classAdapter
        }
        // Each emission replaces the adapter's whole list.
        viewModel.classList.observe(viewLifecycleOwner) { classAdapter.setData(it) }
        viewModel.loading.observe(viewLifecycleOwner) {
            val progress = view.findViewById<ProgressBar>(R.id.pb_class_loading)
            if (it) progress.makeVisible() else progress.makeGone()
        }
        // Only ShowError is handled here; any other command is ignored by this sheet.
        viewModel.command.observe(viewLifecycleOwner) {
            if (it is Command.ShowError) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
        // Called on every view creation, after the observers are attached, so a recreated view
        // loads the list again.
        viewModel.getClassList()
    }

    /**
     * Builds a StudentSelectionFragment for the tapped class and shows it through the parent
     * fragment manager, beside this sheet rather than inside it.
     */
    private fun showStudentSelection(classModel: ClassModel) {
        // Forwards to the activity first and dismisses after, so the activity hears of the choice
        // while this sheet is still attached and activity is not yet null.
        val doneListener = object : OnStudentSelectionDoneListener {
            override fun onStudentSelectionDone() {
                (activity as? OnStudentSelectionDoneListener)?.onStudentSelectionDone()
                dismiss()
            }
        }
        StudentSelectionFragment(doneListener).apply {
            // Gives the student sheet a way to set allowClick on this sheet.
            setOnBottomSheetClickListener(this@ClassChoosingFragment)
            // Carries the class id, name and student count under the student fragment's own keys.
            arguments = Bundle().apply {
                putString(StudentSelectionFragment.KEY_CLASS_ID, classModel.id)
                putString(StudentSelectionFragment.KEY_CLASS_NAME, classModel.name)
                putInt(StudentSelectionFragment.KEY_STUDENT_COUNT, classModel.studentCount)
            }
        }.show(parentFragmentManager, StudentSelectionFragment.tag)
    }

    /**
     * The student selection sheet calls this. False blocks class row taps and true allows them
     * again.
     */
    override fun onStudentSelectionCLick(allowClick: Boolean) {
        this.allowClick = allowClick
    }

    companion object {
        const val tag = "tag_class_choosing_fragment"
    }
}
