/*
 * Shows one broadcast's content and the students it was sent to, with status chips that filter the
 * student list by read and done state. onViewCreated sets up the recyclers, subscribes to the view
 * model's LiveData, wires the chips and action buttons, then reads the fragment arguments. Each
 * broadcast the view model emits is bound to the views and triggers a student reload with the
 * checked chip's filter. Archive, delete and edit go through the view model, and their outcomes
 * reach the host through OnBroadcastModifiedListener if one was set. A new-message receiver,
 * registered only between onResume and onPause, reloads the students when pushes arrive.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastImageModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.services.NewMessageNotificationReceiver
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity
import com.valvilor.android.global.education.ui.preview.ImagePreviewActivity
import com.valvilor.android.global.education.ui.preview.VideoPreviewActivity
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.NotificationUtils
import com.valvilor.android.global.education.widget.BroadcastLargeStatusChip
import com.valvilor.android.global.education.widget.ExpanderTextView
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * DaggerFragment injects vmFactory and dataTimeUtils before the view exists; both are lateinit, so
 * they throw if used earlier.
 */
class BroadcastDetailFragment : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Assigned at the start of onViewCreated; every observer and click handler below depends on
     * it.
     */
    lateinit var vm: BroadcastDetailViewModel
    private lateinit var studentAdapter: StudentAdapter


    /**
     * Set only in prepareData and never changed afterwards, so it keeps the archive state the
     * screen was opened with. It blocks student taps and picks which delete callback fires, while
     * changeableArchiveStatus follows live changes.
     */
    private var isArchive = false

    companion object {
        const val tag = "tag_broadcast_fragment"
        const val KEY_BROADCAST_ID = "key_broadcast"
        const val KEY_IS_ARCHIVE = "key_is_archive"
        const val KEY_STUDENT_ID = "key_student_id"
        const val DUAL_PANEL_MODE_ENABLED = "dual_panel_mode_enabled"
        const val BROADCAST_EDIT_REQUEST_CODE = 123
        const val BROADCAST_EDIT_RESULT_CODE = 321

        /**
         * broadcastId is later dereferenced with !!, so it has to be a real id. A null studentId
         * means no reply sheet opens on its own.
         */
        fun getInstance(
            broadcastId: String,
            isArchive: Boolean,
            studentId: String?,
            isDualPanelMode: Boolean
        ): BroadcastDetailFragment {

            val bundle = Bundle()
            bundle.putString(KEY_BROADCAST_ID, broadcastId)
            bundle.putBoolean(KEY_IS_ARCHIVE, isArchive)
            bundle.putString(KEY_STUDENT_ID, studentId)
            bundle.putBoolean(DUAL_PANEL_MODE_ENABLED, isDualPanelMode)

            return BroadcastDetailFragment().apply { arguments = bundle }

        }
    }

    private val linkAdapter: LinkAdapter = LinkAdapter()
    private val photoAdapter: PhotoAdapter = PhotoAdapter()
    private var onBroadcastModifiedListener: OnBroadcastModifiedListener? = null

    private var broadcastId: String? = null
    private var isDualPanelModeEnabled = false
    /**
     * Student whose reply sheet opens by itself the first time the loaded list contains them; it
     * is set to null afterwards, so later reloads do not reopen it.
     */
    private var studentId: String? = null
    private var onStudentClickListener: OnStudentClickListener? = null
    /**
     * Student of the reply sheet currently open, compared with a push's student id to decide
     * whether to clear notifications.
     */
    var studentIdForNoti: String? = null

    @Inject
    lateinit var dataTimeUtils: DateTimeUtils

    /**
     * True from showTeacherReply until the sheet's dismiss listener runs; it picks which branch
     * the new-message receiver takes.
     */
    var isTeacherReplySheetActive = false

    /**
     * Archive state that checkArchive draws from. It starts from the arguments, is replaced by the
     * server value in bindData, and is set at confirmation time so the archive observer knows
     * which callback to send.
     */
    private var changeableArchiveStatus = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_broadcast_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes and its
        // LiveData replays to the new view.
        vm = ViewModelProvider(this, vmFactory)
            .get(BroadcastDetailViewModel::class.java)

        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.tb_broadcast_detail))
        (activity as AppCompatActivity).supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // Up goes through the activity's back handling. In dual-panel mode the icon is removed
        // further down, so there is nothing to tap.
        view.findViewById<MaterialToolbar>(R.id.tb_broadcast_detail).setNavigationOnClickListener {
            (requireActivity() as? AppCompatActivity)?.onBackPressed()
        }

        // These must run before the observers: studentAdapter is lateinit and is used by the
        // students observer and by bindData.
        preparePhotoRecycler(view)
        prepareLinkRecyclerView(view)
        prepareStudentRecyclerView(view)

        vm.detailContent.observe(viewLifecycleOwner, Observer { broadcast ->

            if (broadcast == null) return@Observer

            Timber.d("broadcast is $broadcast")

            bindData(broadcast)
            // Every broadcast load also reloads students with the checked chip's status.
            vm.loadStudentsByBroadcastId(currentStatusFilter(), true)

        })

        // While the broadcast loads, the whole content root is hidden and only the main spinner
        // shows.
        vm.detailLoading.observe(viewLifecycleOwner, Observer { loading ->

            if (loading) {
                requireView().findViewById<ProgressBar>(R.id.pb_main_loading).makeVisible()
                requireView().findViewById<ConstraintLayout>(R.id.cl_root_broadcast_detail)
                    .makeGone()
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_main_loading).makeGone()
                requireView().findViewById<ConstraintLayout>(R.id.cl_root_broadcast_detail)
                    .makeVisible()
            }

        })

        vm.students.observe(viewLifecycleOwner, Observer { students ->

            if (students == null) return@Observer
            Timber.d("students $students")
            Timber.d("ChoosedStudentId $studentId")

            // The match is cleared on first use. For example, with studentId "s7" and a list [s3,
            // s7], s7's sheet opens once, and the next reload finds studentId null and opens
            // nothing. Dual-panel mode skips this.
            for (student in students) {
                if (!isDualPanelModeEnabled && studentId != null && studentId == student.studentId) {
                    showTeacherReply(student)
                    studentId = null
                }
            }

            // The adapter always gets the full list, whether or not a sheet was opened.
            studentAdapter.setData(students)

        })

        // Both archive buttons are re-enabled on any response, undoing the disable done at
        // confirmation. The callback follows changeableArchiveStatus as set when the user
        // confirmed.
        vm.archiveBroadcastStatus.observe(viewLifecycleOwner, Observer { status ->


            checkArchive()
            requireView().findViewById<ImageButton>(R.id.iv_unarchive).isEnabled = true
            requireView().findViewById<ImageButton>(R.id.iv_archive).isEnabled = true

            if (changeableArchiveStatus) {
                onBroadcastModifiedListener?.OnBroadcastArchived()
            } else {
                onBroadcastModifiedListener?.OnBroadcastUnarchived()
            }
        })

        // In dual-panel mode the host is told which list lost an item, based on the state the
        // screen opened with. Without a listener nothing happens there. In single-panel mode the
        // hosting activity closes.
        vm.deleteBroadcastStatus.observe(viewLifecycleOwner, Observer { status ->

            if (isDualPanelModeEnabled && onBroadcastModifiedListener != null) {
                if (isArchive) {
                    onBroadcastModifiedListener?.OnArchiveBroadcastDeleted()
                } else {
                    onBroadcastModifiedListener?.OnBroadcastDeleted()
                }

            }

            if (!isDualPanelModeEnabled) {
                requireActivity().finishAfterTransition()
            }

        })

        // Only the student list is swapped for its spinner; the rest of the screen stays visible.
        vm.studentLoading.observe(viewLifecycleOwner, Observer { loading ->

            if (loading) {
                requireView().findViewById<ProgressBar>(R.id.pb_loading).makeVisible()
                requireView().findViewById<RecyclerView>(R.id.rv_student_list).makeGone()
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_loading).makeGone()
                requireView().findViewById<RecyclerView>(R.id.rv_student_list).makeVisible()
            }

        })

        // MakeEdit arrives after the ib_edit tap calls vm.makeEdit, carrying the broadcast that
        // goToEdit turns into the editor intent.
        vm.command.observe(viewLifecycleOwner, Observer { command ->

            when (command) {
                is Command.MakeEdit -> goToEdit(command.broadcast)
            }

        })

        // The observer holds the root view and writes the count text whenever totalStudent
        // changes.
        vm.totalStudent.observe(viewLifecycleOwner, StudentCountObserver(view))

        // An uncheck of All while All is already current changes nothing and reloads nothing. Any
        // other change makes All current and reloads with a null filter.
        view.findViewById<BroadcastLargeStatusChip>(R.id.chip_all)
            .setOnCheckChangeListener { newState ->
                Timber.d("current check state is $currentCheckedStatus")
                if (!newState && currentCheckedStatus == BroadcastStatusEnum.ALL) {
                    return@setOnCheckChangeListener
                }
                Timber.d("all chip click true")
                // Must run before currentCheckedStatus is reassigned, because it reads the old
                // value to know which chip to clear.
                uncheckPreviousChip()
                currentCheckedStatus = BroadcastStatusEnum.ALL
                vm.loadStudentsByBroadcastId(null, true)

            }

        view.findViewById<BroadcastLargeStatusChip>(R.id.chip_not_seen)
            .setOnCheckChangeListener { newState ->

                Timber.d("click at not seen $newState")

                // The three status chips react only to becoming checked; an uncheck event is
                // ignored.
                if (newState) {
                    Timber.d("not seen chip click true")
                    uncheckPreviousChip()
                    currentCheckedStatus = BroadcastStatusEnum.UNREAD
                    vm.loadStudentsByBroadcastId(BroadcastStatusEnum.UNREAD, true)
                }

            }

        view.findViewById<BroadcastLargeStatusChip>(R.id.chip_not_done)
            .setOnCheckChangeListener { newState ->

                if (newState) {
                    Timber.d("not done chip click true")
                    uncheckPreviousChip()
                    currentCheckedStatus = BroadcastStatusEnum.UNDONE
                    vm.loadStudentsByBroadcastId(BroadcastStatusEnum.UNDONE, true)
                }

            }

        view.findViewById<BroadcastLargeStatusChip>(R.id.chip_done)
            .setOnCheckChangeListener { newState ->

                if (newState) {
                    Timber.d("done chip click true")
                    uncheckPreviousChip()
                    currentCheckedStatus = BroadcastStatusEnum.DONE
                    vm.loadStudentsByBroadcastId(BroadcastStatusEnum.DONE, true)
                }

            }

        view.findViewById<ImageButton>(R.id.ib_edit).setOnClickListener {

            vm.makeEdit()

        }

        // Both archive buttons only open the confirmation sheet; the request is sent from the
        // sheet's confirm button.
        requireView().findViewById<ImageButton>(R.id.iv_archive).setOnClickListener {

            showConfirmArchiveBroadcastDialog(true)

        }

        requireView().findViewById<ImageButton>(R.id.iv_unarchive).setOnClickListener {

            showConfirmArchiveBroadcastDialog(false)

        }

        requireView().findViewById<ImageButton>(R.id.iv_delete_broadcast).setOnClickListener {

            showDeleteBroadcastDialog()

        }

        // Runs after the listeners so that its checkArchive call uses a view that exists, and
        // before the load below, which needs broadcastId.
        prepareData()

        // In dual-panel mode the fragment sits beside a list, so there is no up arrow.
        if (isDualPanelModeEnabled) {
            requireView().findViewById<MaterialToolbar>(R.id.tb_broadcast_detail)
                .navigationIcon = null
        }

        if (isDualPanelModeEnabled) {
            // Dual-panel mode loads once here, while single-panel mode loads in onResume on every
            // resume.
            vm.loadBroadcast(broadcastId!!)
        }

        // Created here but registered only in onResume and unregistered in onPause, so pushes are
        // handled only while the screen is resumed.
        newMessageNotificationReceiver =
            NewMessageNotificationReceiver(requireContext()) { intent ->

                if (!isTeacherReplySheetActive && intent?.action == MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION
                    && broadcastId == intent?.getStringExtra("message_broadcast_id")
                ) {
                    // No reply sheet is open and the push names this broadcast, so all
                    // notifications are cleared and the students are reloaded with false, where
                    // user-driven loads pass true.
                    NotificationUtils(requireContext()).clearNotifications(requireContext())
                    vm.loadStudentsByBroadcastId(currentStatusFilter(), false)
                } else {

                    // Any other non-null intent still reloads the students. Notifications are
                    // cleared only when the open sheet's student matches the push's student id.
                    if (intent != null) {
                        if (isTeacherReplySheetActive && studentIdForNoti != null && intent.getStringExtra(
                                "message_student_id"
                            ) == studentIdForNoti
                        ) {
                            NotificationUtils(requireContext()).clearNotifications(requireContext())
                        }

                        vm.loadStudentsByBroadcastId(currentStatusFilter(), false)
                    }

                }

            }
    }

    private val gson = Gson()

    /**
     * Copies message, images, links and require into a BroadcastCreateModel with an empty first
     * field and an empty list. The model goes to the editor as Gson JSON, and the broadcast id
     * goes in a separate extra. The result returns through onActivityResult under
     * BROADCAST_EDIT_REQUEST_CODE.
     */
    private fun goToEdit(broadcast: Broadcast) {

        val text = broadcast.message
        val photo = broadcast.imagesUrl
        val link = broadcast.links
        val require = broadcast.require

        val createModel = BroadcastCreateModel(
            "",
            text,
            emptyList(),
            require,
            link,
            photo
        )
        val intent = Intent(requireContext(), BroadcastCreationActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(BroadcastCreationActivity.KEY_IS_EDIT, true)
        intent.putExtra(BroadcastCreationActivity.KEY_DATA_BROADCAST, gson.toJson(createModel))

        Timber.d("amm: broadcast json ${gson.toJson(createModel)}")

        intent.putExtra(BroadcastCreationActivity.KEY_BROADCAST_ID, broadcast.id)
        startActivityForResult(intent, BROADCAST_EDIT_REQUEST_CODE)
    }

    /**
     * Only the edit request returning BROADCAST_EDIT_RESULT_CODE notifies the host; a cancel or
     * any other code is ignored. In single-panel mode the following onResume reloads the broadcast
     * anyway.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.d("BroadcastEdit $onBroadcastModifiedListener $requestCode $resultCode")

        if (onBroadcastModifiedListener != null && requestCode == BROADCAST_EDIT_REQUEST_CODE && resultCode == BROADCAST_EDIT_RESULT_CODE) {
            onBroadcastModifiedListener?.OnBroadcastEdited()
        }
    }

    /**
     * Starts at ALL and changes only in the chip listeners; the notification receiver and the
     * detail observer read it through currentStatusFilter.
     */
    private var currentCheckedStatus = BroadcastStatusEnum.ALL

    /** The All chip sends null. */
    private fun currentStatusFilter() =
        if (currentCheckedStatus == BroadcastStatusEnum.ALL) null else currentCheckedStatus

    /**
     * Clears the chip that matches the status being left. The else branch covers enum values that
     * have no chip here.
     */
    private fun uncheckPreviousChip() {

        Timber.d("uncheck this state $currentCheckedStatus")

        when (currentCheckedStatus) {

            BroadcastStatusEnum.ALL -> {

                requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_all)
                    .setChecked(false)

            }

            BroadcastStatusEnum.DONE -> {

                requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_done)
                    .setChecked(false)

            }

            BroadcastStatusEnum.UNREAD -> {

                requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_seen)
                    .setChecked(false)

            }

            BroadcastStatusEnum.UNDONE -> {

                requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_done)
                    .setChecked(false)

            }

            else -> Unit

        }

    }

    /**
     * Checks the network again; offline, no request is sent, and the archive observer never
     * re-enables the button that was disabled.
     */
    private fun archiveBroadcast(archive: Boolean) {

        if (requireContext().isNetworkAvailable())
            vm.updateArchiveBroadcast(archive)

    }

    private fun prepareStudentRecyclerView(view: View) {
        Timber.d("stduent relcycler view")
        studentAdapter = StudentAdapter()
        view.findViewById<RecyclerView>(R.id.rv_student_list).apply {

            layoutManager = LinearLayoutManager(this@BroadcastDetailFragment.context, RecyclerView.VERTICAL, false)
            adapter = studentAdapter

        }
    }

    private var newMessageNotificationReceiver: NewMessageNotificationReceiver? = null

    /**
     * Both flags are set before the sheet shows so that the receiver switches branch at once. If
     * the sheet reports a refresh on dismiss, the broadcast is reloaded, and the detail observer
     * then reloads the students.
     */
    private fun showTeacherReply(student: BroadcastDetailStudent) {
        val sheet = TeacherReplySheet()
        studentIdForNoti = student.studentId
        isTeacherReplySheetActive = true
        sheet.setOnDismissListener { isRefresh ->
            isTeacherReplySheetActive = false
            Timber.d("shouldRefreshAfterThisSheet : $isRefresh ")
            if (isRefresh) vm.loadBroadcast(broadcastId!!)
        }
        val bundle = Bundle()
        bundle.putString("key_message_id", student.messageId)
        bundle.putString("key_student_name", student.displayName)
        // The status text is lowercased with the device's default locale.
        bundle.putString(
            "key_broadcast_status",
            student.status.toString().toLowerCase(Locale.getDefault())
        )
        bundle.putBoolean("key_done", student.done)
        bundle.putBoolean(
            "is_dual_panel_mode_enabled",
            isDualPanelModeEnabled
        )

        sheet.arguments = bundle

        // Dual-panel mode puts the sheet into the second panel as a plain fragment; otherwise it
        // opens as a dialog.
        if (isDualPanelModeEnabled) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fl_broadcast_second_panel, sheet)?.commit()
        } else {
            requireActivity().supportFragmentManager.also { manager ->
                sheet.show(manager, "tag_teacher_reply_fragment")
            }
        }


    }

    /**
     * Archived shows only the unarchive button and the archive banner; unarchived shows edit and
     * archive and hides the banner.
     */
    private fun checkArchive() {

        if (changeableArchiveStatus) {
            requireView().findViewById<ImageButton>(R.id.ib_edit).makeGone()
            requireView().findViewById<ImageButton>(R.id.iv_archive).makeGone()
            requireView().findViewById<ImageButton>(R.id.iv_unarchive).makeVisible()
            requireView().findViewById<ConstraintLayout>(R.id.archive_message_layout)
                .makeVisible()
        } else {
            requireView().findViewById<ImageButton>(R.id.ib_edit).makeVisible()
            requireView().findViewById<ImageButton>(R.id.iv_archive).makeVisible()
            requireView().findViewById<ImageButton>(R.id.iv_unarchive).makeGone()
            requireView().findViewById<ConstraintLayout>(R.id.archive_message_layout)
                .makeGone()
        }

    }

    /**
     * Reuses the shared confirm layout. The delete button is made INVISIBLE rather than gone, so
     * it keeps its space in the layout.
     */
    private fun showConfirmArchiveBroadcastDialog(archive: Boolean) {
        val contentView = layoutInflater.inflate(R.layout.layout_confirm_sheet, null)

        val sheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CameraChooserBottomSheetDialogTheme
        )
        sheetDialog.setContentView(contentView)
        sheetDialog.show()
        val ivCloseSheet = contentView.findViewById<ImageView>(R.id.iv_close_sheet)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvTitleInfo = contentView.findViewById<TextView>(R.id.tv_title_info)
        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)
        val tvArchive = contentView.findViewById<TextView>(R.id.tv_archive)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)

        tvArchive.makeVisible()
        tvDelete.visibility = View.INVISIBLE

        if (archive) {
            tvTitle.text = resources.getString(R.string.str_archive)
            tvTitleInfo.makeVisible()
            tvTitleInfo.text = resources.getString(R.string.str_archive_info)
            tvArchive.text = resources.getString(R.string.archive)
        } else {
            tvTitle.text = resources.getString(R.string.str_unarchive)
            tvTitleInfo.makeGone()
            tvArchive.text = resources.getString(R.string.unarchive)
        }

        ivCloseSheet.setOnClickListener(ConfirmArchiveDismissListener(sheetDialog))

        // The tapped button stays disabled until archiveBroadcastStatus re-enables it, which
        // blocks repeat requests. Offline, the tap does nothing and the sheet stays open.
        tvArchive.setOnClickListener {

            if (!requireContext().isNetworkAvailable()) return@setOnClickListener
            if (archive) {
                // Set before the request so that the archive observer picks OnBroadcastArchived
                // even before bindData reloads the state.
                changeableArchiveStatus = true
                requireView().findViewById<ImageButton>(R.id.iv_archive).isEnabled = false
                archiveBroadcast(true)
            } else {
                changeableArchiveStatus = false
                requireView().findViewById<ImageButton>(R.id.iv_unarchive).isEnabled = false
                archiveBroadcast(false)
            }
            sheetDialog.dismiss()
        }

        tvCancel.setOnClickListener(ConfirmArchiveCancelListener(sheetDialog))
    }

    /**
     * Same layout with archive hidden. Offline, the delete tap does nothing and the sheet stays
     * open. Online, the outcome arrives through deleteBroadcastStatus.
     */
    private fun showDeleteBroadcastDialog() {
        val contentView = layoutInflater.inflate(R.layout.layout_confirm_sheet, null)

        val sheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CameraChooserBottomSheetDialogTheme
        )
        sheetDialog.setContentView(contentView)
        sheetDialog.show()

        val ivCloseSheet = contentView.findViewById<ImageView>(R.id.iv_close_sheet)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvTitleInfo = contentView.findViewById<TextView>(R.id.tv_title_info)
        val tvDelete = contentView.findViewById<TextView>(R.id.tv_delete)
        val tvArchive = contentView.findViewById<TextView>(R.id.tv_archive)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)

        tvTitle.text = resources.getString(R.string.str_delete)
        tvTitleInfo.text = resources.getString(R.string.str_delete_info)

        tvArchive.makeGone()
        tvDelete.makeVisible()

        ivCloseSheet.setOnClickListener(DeleteBroadcastDismissListener(sheetDialog))

        tvDelete.setOnClickListener {

            if (requireContext().isNetworkAvailable()) {
                vm.deleteBroadcast()
                sheetDialog.dismiss()
            }

        }

        tvCancel.setOnClickListener(DeleteBroadcastCancelListener(sheetDialog))

    }

    /**
     * Every link's custom tab is pinned to this package through setPackage.
     */
    val CHROME_PACKAGE_NAME = "com.android.chrome"

    /**
     * Each tapped link opens in a custom tab with a share item; a horizontal list holds the links.
     */
    private fun prepareLinkRecyclerView(view: View) {
        linkAdapter.setOnClickListener { link ->

            val builder = CustomTabsIntent.Builder()

            builder.addDefaultShareMenuItem()

            val customTabsIntent: CustomTabsIntent = builder.build()
            customTabsIntent.intent.setPackage(CHROME_PACKAGE_NAME)
            customTabsIntent.intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
        }
        view.findViewById<RecyclerView>(R.id.rv_link_preview).apply {

            layoutManager = LinearLayoutManager(this@BroadcastDetailFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = linkAdapter

        }

    }

    /**
     * A null URL from the adapter is ignored. URLs whose type reads as an image open
     * ImagePreviewActivity; all others open VideoPreviewActivity.
     */
    private fun preparePhotoRecycler(view: View) {

        view.findViewById<RecyclerView>(R.id.rv_photo_preview).apply {

            layoutManager = LinearLayoutManager(this@BroadcastDetailFragment.context, RecyclerView.HORIZONTAL, false)

        }

        photoAdapter.setOnImageClickListener { url ->

            url?.also { image ->

                if (image.isImageMimeTypeFromUrl()){
                    val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("key_image_link", image)
                    startActivity(intent)
                }else {
                    val intent = Intent(requireActivity(), VideoPreviewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("key_web_url", image)
                    startActivity(intent)
                }
            }

        }

        view.findViewById<RecyclerView>(R.id.rv_photo_preview).apply {
            adapter = photoAdapter
        }

    }

    /**
     * Needs the arguments from getInstance. KEY_IS_ARCHIVE seeds both isArchive and
     * changeableArchiveStatus, and checkArchive draws the buttons before any server data arrives.
     */
    private fun prepareData() {
        arguments?.also { argument ->

            broadcastId = argument.getString(KEY_BROADCAST_ID)
            changeableArchiveStatus = argument.getBoolean(KEY_IS_ARCHIVE)
            isDualPanelModeEnabled = argument.getBoolean(DUAL_PANEL_MODE_ENABLED)
            isArchive = argument.getBoolean(KEY_IS_ARCHIVE)
            studentId = argument.getString(KEY_STUDENT_ID)

            if (isArchive){
                requireView().findViewById<ImageButton>(R.id.ib_edit).makeGone()
            }

            checkArchive()

        }
        Timber.d("StudentIdInBroadcastDetail $studentId")
    }

    /**
     * Single-panel mode reloads on every resume, for example after returning from the editor or a
     * preview.
     */
    override fun onResume() {
        super.onResume()
        newMessageNotificationReceiver?.registerNewMessageReceiver()

        if (!isDualPanelModeEnabled) vm.loadBroadcast(broadcastId!!)

    }

    override fun onPause() {
        super.onPause()
        Timber.d("BroadcastDetailFragmentOnPause")
        newMessageNotificationReceiver?.unregisterNewMessageReceiver()
    }


    /**
     * The four chip counts come straight from the broadcast's status totals; hidden chips still
     * get their counts.
     */
    private fun bindChipCount(dataBroadcast: Broadcast) {
        requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_all)
            .setCount(dataBroadcast.broadcastStatus.total)

        requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_seen)
            .setCount(dataBroadcast.broadcastStatus.notSeen)

        requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_done)
            .setCount(dataBroadcast.broadcastStatus.notDone)

        requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_done)
            .setCount(dataBroadcast.broadcastStatus.done)
    }

    /**
     * Fills the screen from a loaded broadcast. changeableArchiveStatus takes the broadcast's
     * archive flag, and the buttons are redrawn from it.
     */
    private fun bindData(dataBroadcast: Broadcast) {

        changeableArchiveStatus = dataBroadcast.archive
        checkArchive()

        requireView().findViewById<TextView>(R.id.tv_date_time)
            .text = dataTimeUtils.formatDefaultDateTimeWithSystemDefault(dataBroadcast.date)

        requireView().findViewById<ExpanderTextView>(R.id.tv_message)
            .text = dataBroadcast.message

        // The link list is hidden when empty, so it takes no space.
        if (dataBroadcast.links.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_link_preview).makeVisible()
            linkAdapter.setData(dataBroadcast.links)
        } else requireView().findViewById<RecyclerView>(R.id.rv_link_preview).makeGone()


        // Each media item falls back to its own URL when no resolution3 thumbnail exists. For
        // example, a video with null thumbnails becomes (mediaURL, mediaURL, false).
        val mediaList = mutableListOf<BroadcastImageModel>()

        val listWithThumbnails = dataBroadcast.imagesWithThumbnails

        for(media in listWithThumbnails) {

            val mediaThumbnail = media.thumbnails?.resolution3 ?: media.mediaURL

            if (media.mediaURL.isImageMimeTypeFromUrl()){
                mediaList.add(BroadcastImageModel(mediaThumbnail, media.mediaURL, true))
            } else {
                mediaList.add(BroadcastImageModel(mediaThumbnail, media.mediaURL, false))
            }

        }

        // Tested on the source list, which has the same size as mediaList.
        if (dataBroadcast.imagesWithThumbnails.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_photo_preview).makeVisible()
            photoAdapter.setData(mediaList)
        } else requireView().findViewById<RecyclerView>(R.id.rv_photo_preview).makeGone()


        // Taps are wired only when require is set. The lambda reads isArchive and the dual-panel
        // flag at tap time, and a broadcast opened from the archive ignores taps.
        if (dataBroadcast.require) {
            studentAdapter.setOnClickListener { student ->
                Timber.d("amm: is archive $isArchive")
                if (!isArchive) {
                    if (isDualPanelModeEnabled && onStudentClickListener != null) {


                        // The host handles the student in its second panel only when it registered
                        // a listener; otherwise the sheet opens here.
                        onStudentClickListener?.onStudentClick(student, broadcastId!!)
                    } else {
                        showTeacherReply(student)
                    }
                }
            }
        }

        bindChipCount(dataBroadcast)

        // Broadcasts without require hide the done and not-done chips and swap the header icon.
        // The require branch never sets the icon back.
        if (dataBroadcast.require) {
            requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_done).makeVisible()
            requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_done).makeVisible()
        } else {
            requireView().findViewById<ImageView>(R.id.iv_broadcast)
                .setImageResource(R.drawable.ic_broadcast_archive)
            requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_not_done).makeGone()
            requireView().findViewById<BroadcastLargeStatusChip>(R.id.chip_done).makeGone()
        }

    }

    /**
     * Implemented by a dual-panel host to show a student's reply outside this fragment.
     */
    interface OnStudentClickListener {
        fun onStudentClick(student: BroadcastDetailStudent, broadcastId: String)
    }

    /**
     * Host callbacks for changes made here. Archive and unarchive fire on every archive response,
     * and delete splits by the archive state the screen opened with.
     */
    interface OnBroadcastModifiedListener {
        fun OnBroadcastEdited()
        fun OnBroadcastArchived()
        fun OnBroadcastUnarchived()
        fun OnBroadcastDeleted()
        fun OnArchiveBroadcastDeleted()
    }

    /**
     * Stored in a plain field, so a recreated fragment has no listener until the host sets it
     * again.
     */
    fun setOnStudentClickListener(listener: OnStudentClickListener) {
        this.onStudentClickListener = listener
    }

    fun setOnBroadcastModifiedListener(listener: OnBroadcastModifiedListener) {
        this.onBroadcastModifiedListener = listener
    }

}
