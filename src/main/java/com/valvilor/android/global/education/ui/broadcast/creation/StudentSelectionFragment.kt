/*
 * Shows a non-cancelable, fully expanded bottom sheet where the user picks students of one class
 * as broadcast recipients. The class id, name and student count come from the arguments. When the
 * device is online and the count is positive, the view model loads the students, and the observer
 * rebuilds the adapter with every student selected. Adapter clicks and the Select/Clear toggles
 * change the selection. Done saves the chosen ids as comma-joined preferences and notifies the
 * done listener. The caller must register the sheet-click listener before the view is created.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.StudentPreferencesModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.ui.broadcast.creation.adapter.StudentAdapter
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.enable
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_student_selection_sheet.*
import kotlinx.android.synthetic.main.layout_student_selection_sheet.view.*

import timber.log.Timber

// The default lets the fragment manager recreate a shown sheet after rotation or a restart.
class StudentSelectionFragment(private val onStudentSelectionDoneListener: ClassChoosingFragment.OnStudentSelectionDoneListener? = null) :
    BottomSheetDialogFragment(), StudentAdapter.OnStudentClickListener {

    @Inject
    lateinit var vmFactory : ViewModelProvider.Factory

    @Inject
    lateinit var dimenUtils : DimenUtils

    /**
     * Lazy, so the first read happens after onAttach has injected vmFactory; the owner is this
     * fragment, so the loaded list belongs to this sheet only.
     */
    private val viewModel : BroadcastCreationViewModel by lazy {
        ViewModelProvider(this,vmFactory).get(BroadcastCreationViewModel::class.java)
    }

    private lateinit var studentAdapter: StudentAdapter
    /**
     * The current selection that Done saves; it is replaced by showStudentList and by each adapter
     * callback.
     */
    private var studentIdList: List<String> = mutableListOf()
    /**
     * Every trimmed id from the latest load, kept so Select all can hand the whole class back to
     * the adapter.
     */
    private var studentIds: List<String> = mutableListOf()
    private var broadcastCreateStudentList : List<BroadcastCreateStudent> = mutableListOf()
    private lateinit var mOnBottomSheetClickListener: OnStudentSelectionSheetClickListener



    interface OnStudentSelectionSheetClickListener {
        fun onStudentSelectionCLick(allowClick: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, so the listener can configure its behavior once the
        // sheet shows. Forcing expanded, disabling drag and snapping back from collapsed, together
        // with isCancelable = false, leaves back, Done and an error as the only ways to close.
        dialog?.setOnShowListener { d ->
            val dialog = d as? BottomSheetDialog
            dialog?.let {
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.isDraggable = false
                it.behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                })
            }
        }
        return inflater.inflate(R.layout.layout_student_selection_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and the system back key no longer dismiss the sheet.
        isCancelable = false
        if (!::mOnBottomSheetClickListener.isInitialized) return dismiss()
        // setOnBottomSheetClickListener must be called before the view is created, since this
        // lateinit is read here; a recreated sheet never gets it and closes at once. False blocks
        // the caller's clicks while the sheet is open; every close path below sends true again.
        mOnBottomSheetClickListener.onStudentSelectionCLick(false)
        val rootView = requireView().class_view
        // Sets a minimum height of the device height minus 100, so the sheet nearly fills the
        // screen even with few students.
        rootView.minHeight = dimenUtils.getDeviceHeight(requireContext()) - 100

        val classId = arguments?.getString(KEY_CLASS_ID)
        val className = arguments?.getString(KEY_CLASS_NAME)
        // getInt gives 0 for a missing key, and the elvis covers missing arguments, so either case
        // skips loading.
        val studentCount = arguments?.getInt(KEY_STUDENT_COUNT) ?: 0

        view.tv_class_name.text = className

        view.tv_student_count.text = String.format(requireContext().resources.getString(R.string.str_student_count),arguments?.getInt(KEY_STUDENT_COUNT))

        shimmer_layout.makeVisible()
        shimmer_layout.startShimmer()
        // Offline, a missing class id or zero students hides the shimmer without loading, so the
        // list stays empty.
        if(requireContext().isNetworkAvailable() && classId != null && studentCount > 0) {
            viewModel.getStudentList(classId)
        }else{
            shimmer_layout.makeGone()
        }

        // Each emission rebuilds the adapter and resets the selection. Ids are trimmed, so " a1 "
        // and "b2" become ["a1", "b2"], and Select all uses the same values.
        viewModel.broadcastCreateStudentList.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer

            val studentIdsAll = mutableListOf<String>()
            it.forEach {
                studentIdsAll.add(it.id.trim())
            }

            studentIds = studentIdsAll

            showStudentList(it)

            Timber.d("amm: class size ${it.size}")
        })

        // On a load error the sheet closes and the caller's clicks are allowed again, the same as
        // pressing back.
        viewModel.command.observe(viewLifecycleOwner, Observer { command ->
            when (command) {
                is Command.ShowError -> {
                    dismiss()
                    mOnBottomSheetClickListener.onStudentSelectionCLick(true)
                }

            }
        })

        iv_back.setOnClickListener {
            dismiss()
            mOnBottomSheetClickListener.onStudentSelectionCLick(true)
        }

        // Clears the adapter's selection and swaps the button to Select all. studentIdList changes
        // here only if the adapter reports back through onStudentClick.
        tv_clear.setOnClickListener {
            tv_select.makeVisible()
            tv_select.enable()
            tv_clear.makeGone()
            studentAdapter.setStudentIdList(emptyList())
        }

        // Gives the adapter every id from the last load and swaps the button to Clear.
        tv_select.setOnClickListener {
            tv_clear.makeVisible()
            tv_clear.enable()
            tv_select.makeGone()
            studentAdapter.setStudentIdList(studentIds)
        }

        btn_done.setOnClickListener {

            Timber.d("amm: student id list $studentIdList")

            // Joins the selection with commas, so ["a1", "b2"] is saved as "a1,b2" along with the
            // class name and id.
            viewModel.setStudentDataPreferences(
                StudentPreferencesModel(studentIdList.joinToString(separator = ","),className,classId))
            onStudentSelectionDoneListener?.onStudentSelectionDone()
            dismiss()
            mOnBottomSheetClickListener.onStudentSelectionCLick(true)
        }


        prepareRecycler()


    }

    private fun showStudentList(broadcastCreateStudentModelList: List<BroadcastCreateStudent>) {
        shimmer_layout.makeGone()
        shimmer_layout.stopShimmer()
        broadcastCreateStudentList = broadcastCreateStudentModelList
        studentAdapter = StudentAdapter()
        // With a limit of zero for view type 0, no scrapped rows are kept for reuse, so every row
        // is bound on a fresh view.
        rv_student.recycledViewPool.setMaxRecycledViews(0, 0);
        rv_student.adapter = studentAdapter
        val studentIdsAll = mutableListOf<String>()
        broadcastCreateStudentModelList.forEach {
            studentIdsAll.add(it.id.trim())
        }
        // All students start out selected
        studentIdList = studentIdsAll

        // With no students, Done and Clear are disabled from the start.
        if (studentIdList.isNotEmpty()) {
            btn_done.isEnabled = true
            tv_clear.isEnabled = true
        } else {
            btn_done.isEnabled = false
            tv_clear.isEnabled = false
        }
        // Passing the full id list as the second argument makes every student start out selected
        // in the adapter.
        studentAdapter.submitStudentList(broadcastCreateStudentModelList, studentIdsAll)
        studentAdapter.setOnStudentClickListener(this)
    }

    private fun prepareRecycler() {
        rv_student.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv_student.setHasFixedSize(true)

    }

    /**
     * The adapter reports its whole current selection on each click; an empty list disables Done
     * and Clear, so an empty selection cannot be saved here.
     */
    override fun onStudentClick(mStudentIdList: List<String>) {
        studentIdList = mStudentIdList
        btn_done.isEnabled = studentIdList.isNotEmpty()
        tv_clear.isEnabled = studentIdList.isNotEmpty()
    }



    /**
     * Must run before onViewCreated, because that method dismisses the sheet when this listener is
     * unset.
     */
    fun setOnBottomSheetClickListener(onBottomSheetClickListener: OnStudentSelectionSheetClickListener) {
        mOnBottomSheetClickListener = onBottomSheetClickListener
    }

    companion object {

        /**
         * Argument keys the caller must use when filling the bundle; the class id and name are
         * read as strings and the count as an int.
         */
        const val KEY_CLASS_ID = "key_class_id"
        const val KEY_CLASS_NAME = "key_class_name"
        const val KEY_STUDENT_COUNT = "key_student_count"

        const val tag = "tag_student_selection_fragment"

    }



}
