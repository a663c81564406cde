package com.valvilor.android.global.education.ui.broadcast

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps track of which child fragment is to be rendered, finding out in what type of
 * view it is rendered (Dual panel/Single panel), and
 * accordingly renders the fragment in the right frame
 * */
class BroadcastFragment : DaggerFragment() {


    @Inject
    lateinit var vm: BroadcastViewModel

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var mView: View

    private lateinit var broadcastListFragment: BroadcastListFragment

    private var isNavigatedFromNotifcation = false

    private lateinit var cachedBroadcast: Broadcast

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.fragment_broadcast, container, false)
        return mView
    }

    /**
     * flags
     * */

    private val BROADCAST_LIST = "1"

    private val ARCHIVED_BROADCAST_LIST = "2"


    /*flag which holds last navigated fragment index*/
    private var lastNavigatedFragmentIndex:String? = BROADCAST_LIST

    private val onBroadcastListItemClickListener =
        object : BroadcastListFragment.OnBroadcastListItemClickListener {
            override fun onItemClick(broadcast: Broadcast, position: Int) {

                Timber.d("isNavigatedFromNotification $isNavigatedFromNotifcation")

                // After a dual-panel notification launch, list clicks and loads only cache the
                // broadcast and do not open its detail. This flag is cleared only when the reply
                // sheet's back icon is pressed.
                if(!isNavigatedFromNotifcation) {
                    if (isDualPanel()) {
                        showBroadcastDetailFrame()
                    }
                    showBroadcastDetail(broadcast)
                }

                // Cached so the reply sheet's back icon can reopen this broadcast.
                cachedBroadcast = broadcast
            }
        }


    private val onBroadcastLoadedListener =
        object : BroadcastListFragment.OnBroadcastListLoadedListener {
            override fun onBroadcastListLoaded(firstBroadcastItem: Broadcast) {
                if (isDualPanel()) {
                    // Only dual-panel mode auto-selects the first item. In single-panel mode
                    // showBroadcastDetail would start an activity on every load.
                    cachedBroadcast = firstBroadcastItem
                    if (!isNavigatedFromNotifcation) showBroadcastDetail(firstBroadcastItem)
                }
            }
        }


    private val onBroadcastDetailStudentClickListener =
        object : BroadcastDetailFragment.OnStudentClickListener {

            override fun onStudentClick(student: BroadcastDetailStudent, broadcastId: String) {
                showTeacherReply(student, broadcastId)
            }
        }

    private val onTeachReplySheetBackIconClickListener =
        object : TeacherReplySheet.OnBackIconClickListener {

            override fun onBackIconClick() {
                isNavigatedFromNotifcation = false
                // Reopens the last clicked or auto-loaded broadcast in the detail panel; with none
                // (an empty or archived list) the panel is emptied.
                if (::cachedBroadcast.isInitialized) showBroadcastDetail(cachedBroadcast) else hideBroadcastDetailFrame()
            }
        }

    private val onBroadcastModifiedListener =
        object : BroadcastDetailFragment.OnBroadcastModifiedListener {

            override fun OnBroadcastDeleted() {
                // Deleting, archiving or editing a broadcast rebuilds the active list, which
                // reselects its first item.
                navigateToBroadcastList()
            }

            override fun OnBroadcastArchived() {
                navigateToBroadcastList()
            }

            override fun OnBroadcastUnarchived() {
                // Unarchiving a broadcast, or deleting an archived one, rebuilds the archived
                // list.
                replaceBroadcastListWithArchived()
            }

            override fun OnBroadcastEdited() {
                navigateToBroadcastList()
            }

            override fun OnArchiveBroadcastDeleted() {
                replaceBroadcastListWithArchived()
            }
        }

    private val onDoneClickListener =
        object : TeacherReplySheet.OnDoneClickListener {
            override fun onDoneClick(broadcastId: String) {
                if (isDualPanel()) {
                    // broadcastListFragment is set only in navigateToBroadcastList. If the
                    // archived list was restored instead, it may be uninitialized, hence the
                    // guard.
                    if (::broadcastListFragment.isInitialized) {
                        broadcastListFragment.updateDoneCount()
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*---vm---*/
        vm = ViewModelProvider(this, vmFactory).get(BroadcastViewModel::class.java)

        /**
         * nullCheck for broadcast details in arguements
         * if arguements doesnt contain broadcastId then we are initiating a normal broadcast load process
         * if it contains a broadcastId then we are probably navigating from a push notification
         *  so after loading all students we will be opening tr by filtering list for students id
         * */

        arguments?.let {
            // Any non-null arguments bundle is treated as a push-notification launch.
            // getInstance() creates the fragment without arguments, and the !! below throws if a
            // bundle lacks key_broadcast_id. Only dual panel keeps the reply sheet in the detail
            // panel; single panel shows it as a dialog, so list taps open details at once.
            isNavigatedFromNotifcation = isDualPanel()
            vm.saveSelectedBroadcastId(arguments?.getString(key_broadcast_id)!!)
            vm.loadStudentsByBroadcastId(
                arguments?.getString(key_broadcast_id)!!,
                BroadcastStatusEnum.ALL
            )
        }

        // Only dual-panel mode restores the archived list. Single-panel mode always starts on the
        // active list, because the archived list is a separate activity there.
        if (isDualPanel()) {
            restoreFragmentState()
        } else {
            navigateToBroadcastList()
        }


        /**
         * only valid for push notifications means we clicked from push to open tr if
         *  found get student and show tr
         * */

        vm.students.observe(viewLifecycleOwner, Observer { it ->

            it?.forEach { student ->
                if (student.studentId == arguments?.getString(key_student_id)) {
                    // Opens the reply sheet for the loaded student whose id equals the
                    // student_id argument. The broadcast id is read with !!, so notification
                    // arguments must carry it.
                    showTeacherReply(
                        student,
                        arguments?.getString(key_broadcast_id)!!)
                    // Opened once: a later emission or a recreated view opens no second sheet.
                    arguments?.remove(key_student_id)
                }
            }
        })
    }


    companion object {
        const val TAG_BROADCAST_FRAGMENT = "tag_broadcast_frag"

        const val key_broadcast_id = "broadcast_id"
        const val key_student_id = "student_id"

        fun getInstance() = BroadcastFragment()
    }


    override fun onDestroy() {
        super.onDestroy()

        Log.i("FragOnDestroy","Index : $lastNavigatedFragmentIndex" + "," + isDualPanel())
        // Saved through the view model and read back by restoreFragmentState, so the dual-panel
        // list choice survives recreation.
        vm.saveLastNavigatedFragmentIndex(lastNavigatedFragmentIndex)
    }


    private fun onArchivedBroadcastClick() {
        if (isDualPanel()) {
            hideBroadcastDetailFrame()
            // Set before the swap so that onDestroy saves the archived list as the one to restore.
            lastNavigatedFragmentIndex = ARCHIVED_BROADCAST_LIST
            replaceBroadcastListWithArchived()
        } else {
            navigateToArchivedBroadcastList()
        }
    }


    private fun restoreFragmentState() {

        lastNavigatedFragmentIndex = vm.getLastNavigatedFragmentIndex()

        Log.i("lastNaviFrag","Index : $lastNavigatedFragmentIndex")

        // A null index, or BROADCAST_LIST, shows the active list. ARCHIVED_BROADCAST_LIST shows
        // the archived list. Any other value leaves the list frame unchanged.
        if(lastNavigatedFragmentIndex == null || lastNavigatedFragmentIndex == BROADCAST_LIST) {
            navigateToBroadcastList()
        }
        if(lastNavigatedFragmentIndex != null && lastNavigatedFragmentIndex == ARCHIVED_BROADCAST_LIST) {
            replaceBroadcastListWithArchived()
        }
    }


    /**
     * ###Methods related to dual panel mode
     * */
    private fun showBroadcastDetailFrame() {
        requireView().findViewById<FrameLayout>(R.id.fl_broadcast_second_panel).makeVisible()
        requireView().findViewById<RelativeLayout>(R.id.rl_empty_broadcast_wrapper).makeGone()
    }


    private fun hideBroadcastDetailFrame() {
        requireView().findViewById<FrameLayout>(R.id.fl_broadcast_second_panel).makeGone()
        requireView().findViewById<RelativeLayout>(R.id.rl_empty_broadcast_wrapper).makeVisible()
    }


    private fun showBroadcastDetail(broadcast: Broadcast) {
        if (isDualPanel()) {
            changeBroadcastDetailInFrame(broadcast, false)
        } else {
            navigateToBroadcastDetailActivity(broadcast, false)
        }
    }


    /*
    * pass broadcast details and student details to reply sheet*/
    private fun showTeacherReply(student: BroadcastDetailStudent, broadcastId: String) {
        val teacherReplySheet = TeacherReplySheet()
        teacherReplySheet.setOnDismissListener { }
        val bundle = Bundle()
        bundle.putString(
            key_broadcast_id,
            broadcastId
        )
        bundle.putString("key_message_id", student.messageId)
        bundle.putString("key_student_name", student.displayName)
        bundle.putString(
            "key_broadcast_status", student.status.toString()
            .toLowerCase()
        )
        bundle.putBoolean("key_done", student.done)
        bundle.putBoolean(
            "is_dual_panel_mode_enabled",
            isDualPanel())

        teacherReplySheet.arguments = bundle
        teacherReplySheet.setOnDoneClickListener(onDoneClickListener)

        if (isDualPanel()) {
            showBroadcastDetailFrame()
            teacherReplySheet.setOnBackIconClickListener(onTeachReplySheetBackIconClickListener)

            // In dual-panel mode the sheet replaces the detail panel as a child fragment. Its back
            // icon listener puts the broadcast detail back.
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_broadcast_second_panel, teacherReplySheet)
                .commit()

        } else {
            requireActivity().let {
                // In single-panel mode the sheet is shown as a dialog on the activity's fragment
                // manager.
                teacherReplySheet.show(
                    it.supportFragmentManager,
                    "tag_teacher_reply_fragment"
                )
            }
        }
    }


    /**
     * Changes child fragment on the right hand side frame
     * every time we click a broadcast item we call this and pass the broadcast id.
     * */

    private fun changeBroadcastDetailInFrame(broadcast: Broadcast, isArchived: Boolean) {
        val broadcastdetailFrag =
            BroadcastDetailFragment.getInstance(
                broadcast.id,
                isArchived,
                null,
                true)
        broadcastdetailFrag.let {
            it.setOnStudentClickListener(onBroadcastDetailStudentClickListener)
            it.setOnBroadcastModifiedListener(onBroadcastModifiedListener)
        }
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_broadcast_second_panel, broadcastdetailFrag)
            .commit()
    }


    private fun replaceBroadcastListWithArchived() {
        val archivedFrag = ArchivedBroadcastFragment().apply {
            // Every caller runs in dual-panel mode, so the archived list is always built for it.
            enableDualPanelMode()
            setOnArchivedBroadcastListEmptyListener {
                Timber.d("OnArchivedBroadcastListEmpty")
                if (isDualPanel()) {
                    hideBroadcastDetailFrame()
                }
            }

            setOnBackIconClick {
                if (isDualPanel()) {
                    hideBroadcastDetailFrame()
                }
                // Reset so that a later restore shows the active list again.
                lastNavigatedFragmentIndex = BROADCAST_LIST
                navigateToBroadcastList()
            }

            setOnArchivedBroadcastItemClickListener {
                when {
                    // As in the active list, a notification's reply sheet keeps the detail panel.
                    isNavigatedFromNotifcation -> {}
                    isDualPanel() -> {
                        showBroadcastDetailFrame()
                        changeBroadcastDetailInFrame(it, true)
                    }
                    else -> navigateToBroadcastDetailActivity(it, true)
                }
            }
        }

        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_broadcast_list,
                archivedFrag
            ).commit()
    }


    /**
     * ###Methods related to single panel mode
     * */
    private fun navigateToArchivedBroadcastList() {
        val intent = Intent(requireActivity(), ArchivedBroadcastActivity::class.java)
        // CLEAR_TOP reuses an existing ArchivedBroadcastActivity in the back stack instead of
        // stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }


    private fun navigateToBroadcastList() {
        broadcastListFragment = BroadcastListFragment.getInstance()

        broadcastListFragment.let {

            it.setOnBroadcastListItemClickListener(onBroadcastListItemClickListener)
            it.setOnBroadcastListLoadedListener(onBroadcastLoadedListener)
            it.setOnArhcivedBroadcastClick {
                onArchivedBroadcastClick()
            }
            it.setOnNewBroadcastCreatedListener {
                if (isDualPanel()) {
                    // Replaces the list with a fresh instance. Its loaded listener then shows the
                    // first item in the detail panel.
                    navigateToBroadcastList()
                }
            }
            it.setOnBroadcastListEmptyListener {
                /*1.hide broadcast detail frame*/
                if (isDualPanel()) {
                    hideBroadcastDetailFrame()
                }
            }

            val bundle = Bundle().apply {
                // The list fragment reads the panel mode from its arguments, so they are set
                // before the transaction is committed.
                putBoolean(BroadcastListFragment.IS_DUAL_PANEL_MODE_ENABLED, isDualPanel())
            }
            it.arguments = bundle
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.frame_broadcast_list, broadcastListFragment)
            .commit()

        if (isDualPanel()) {
            /*
            * set last navigated fragment index
            * */
            lastNavigatedFragmentIndex = BROADCAST_LIST

            // commit() is asynchronous, so this runs before the new list fragment is attached.
            broadcastListFragment.enableSelectedItemHightlight()
        }
    }


    private fun navigateToBroadcastDetailActivity(broadcast: Broadcast, isArchived: Boolean) {
        val intent = Intent(requireContext(), BroadcastDetailActivity::class.java)
        intent.putExtra(BroadcastDetailFragment.KEY_BROADCAST_ID, broadcast.id)
        intent.putExtra(BroadcastDetailFragment.KEY_IS_ARCHIVE, isArchived)
        startActivity(intent)
    }


    private fun isDualPanel(): Boolean {
        // Dual-panel mode is detected only by whether the inflated layout contains the second
        // panel frame. With no view (before onCreateView or after onDestroyView) this returns
        // false, so it also reports false inside onDestroy.
        return view?.findViewById<FrameLayout>(R.id.fl_broadcast_second_panel) != null
    }
}
