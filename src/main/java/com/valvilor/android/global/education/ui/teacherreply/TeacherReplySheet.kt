/*
 * onViewCreated reads the arguments, wires the views and subscribes to the TeacherReplyViewModel's
 * LiveData and the socket's newMessageId, and only then starts the loads, so no first result
 * arrives before its observer. Each user action calls the view model, and its outcome comes back
 * through one of those observers, which updates the views and may set isRefresh. onDismiss finally
 * hands isRefresh to the host. The camera path spans two calls: startCamera stores the target file
 * in photoFile, and onActivityResult reads it back to show the preview that sendReply later takes.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.ui.preview.openMedia
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject

/**
 * The teacher's reply thread with one student: a dialog on phones, the second panel on tablets.
 * It reads the thread (marking it read), sends text and one camera photo, marks the message done
 * and deletes own replies. Replies the other side sends reload the thread through the socket.
 * Arguments: key_message_id, key_student_name, key_broadcast_status, key_done,
 * is_dual_panel_mode_enabled and, from the tablet host only, broadcast_id.
 */
class TeacherReplySheet : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Builds the TeacherReplyViewModel in onViewCreated; it and the other injected fields are set
     * by AndroidSupportInjection.inject in onAttach.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /**
     * Only its newMessageId is used: each id it posts while the view lives is passed to
     * vm.getNewReply.
     */
    @Inject
    lateinit var webSocketDataSource: WebSocketDataSource

    @Inject
    lateinit var fileUtils: FileUtils

    /**
     * Returned by androidInjector, so fragments nested in this one can be injected through it.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Created in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions: RxPermissions
    private lateinit var vm: TeacherReplyViewModel
    private lateinit var replyAdapter: TeacherReplyAdapter
    /**
     * Holds the chosen photo: onActivityResult clears it before adding one, and sendReply sends
     * only its first item.
     */
    private val photoAdapter = PhotoAdapter()

    /**
     * Stays null unless the host put broadcast_id in the arguments; while null, a successful done
     * is not passed to onDoneClickListener.
     */
    private var broadcastId: String? = null
    private var isDualPanelMode = false
    /**
     * onActivityResult reads the photo's location from here, not from the result intent.
     */
    private var photoFile: File? = null

    /** Handed to the dismiss listener: true once something here changed the broadcast's counts. */
    private var isRefresh = false

    /**
     * Gets isRefresh once per dismissal, from onDismiss.
     */
    private var onDismissListener: ((Boolean) -> Unit)? = null
    private var onDoneClickListener: OnDoneClickListener? = null
    private var onBackIconClickListener: OnBackIconClickListener? = null

    /**
     * Called with broadcastId after the view model reports that marking done succeeded.
     */
    interface OnDoneClickListener {
        fun onDoneClick(broadcastId: String)
    }

    /**
     * Used in dual-panel mode, where the back icon must not dismiss the sheet.
     */
    interface OnBackIconClickListener {
        fun onBackIconClick()
    }

    fun setOnDismissListener(listener: (Boolean) -> Unit) {
        onDismissListener = listener
    }

    fun setOnDoneClickListener(listener: OnDoneClickListener) {
        onDoneClickListener = listener
    }

    fun setOnBackIconClickListener(listener: OnBackIconClickListener) {
        onBackIconClickListener = listener
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes vmFactory and the utilities available before any
        // view code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sheet_teacher_reply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its last LiveData values come back
        // when the view is recreated.
        vm = ViewModelProvider(this, vmFactory).get(TeacherReplyViewModel::class.java)
        rxPermissions = RxPermissions(this)

        val arguments = requireArguments()
        // A missing key_message_id throws NullPointerException here; every load below needs it.
        val messageId = arguments.getString("key_message_id")!!
        broadcastId = arguments.getString("broadcast_id")
        isDualPanelMode = arguments.getBoolean("is_dual_panel_mode_enabled")
        view.findViewById<TextView>(R.id.tv_student_name).text = arguments.getString("key_student_name")
        // Any other status, or none, shows the read label.
        view.findViewById<TextView>(R.id.tv_broadcast_status).setText(
            when (arguments.getString("key_broadcast_status")) {
                "done" -> R.string.detail_status_done
                "unread" -> R.string.detail_status_unread
                "undone" -> R.string.detail_status_undone
                else -> R.string.detail_status_read
            }
        )
        showDone(arguments.getBoolean("key_done"))

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // In dual-panel mode the host's listener handles back; otherwise the sheet closes
            // itself.
            if (isDualPanelMode) onBackIconClickListener?.onBackIconClick() else dismiss()
        }
        // Only sends the request; the label changes in the doneSuccessOrFail observer.
        view.findViewById<TextView>(R.id.tv_done).setOnClickListener { vm.makeDone() }
        view.findViewById<ImageView>(R.id.iv_camera).setOnClickListener(CameraClickListener(this))
        view.findViewById<TextView>(R.id.tv_send).setOnClickListener { sendReply() }

        replyAdapter = TeacherReplyAdapter(dateTimeUtils)
        replyAdapter.setOnImageClickListener { url -> openMedia(url) }
        replyAdapter.setOnDeleteClickListener { replyId, position -> showDeleteReplyDialog(replyId, position) }
        view.findViewById<RecyclerView>(R.id.rv_replies).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = replyAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_photo_preview).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = photoAdapter
        }

        // Null values are skipped; a non-empty list scrolls to its last reply, and an empty one is
        // not scrolled, since its last index would be -1.
        vm.replies.observe(viewLifecycleOwner, Observer { replies ->
            replies ?: return@Observer
            replyAdapter.setData(replies)
            if (replies.isNotEmpty()) view.findViewById<RecyclerView>(R.id.rv_replies).scrollToPosition(replies.size - 1)
        })
        // Null counts as false and hides the no-reply text.
        vm.showNoReply.observe(viewLifecycleOwner, Observer { noReply ->
            if (noReply == true) view.findViewById<TextView>(R.id.tv_no_reply).makeVisible()
            else view.findViewById<TextView>(R.id.tv_no_reply).makeGone()
        })
        vm.postLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) view.findViewById<ProgressBar>(R.id.pb_send).makeVisible()
            else view.findViewById<ProgressBar>(R.id.pb_send).makeGone()
        })
        // A sent reply reloads the thread and tells the other side of it.
        vm.postSuccess.observe(viewLifecycleOwner, Observer { success ->
            if (success == true) {
                // Marks the change for the dismiss listener, then refreshes with the no-argument
                // getReply, which can only run after setUpWithMessageId below has been called.
                isRefresh = true
                vm.sendRealTimeMessage()
                vm.getReply()
            }
        })
        // A failed done changes nothing on screen.
        vm.doneSuccessOrFail.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                isRefresh = true
                showDone(true)
                broadcastId?.let { onDoneClickListener?.onDoneClick(it) }
            }
        })
        // A successful read also counts as a change for the dismiss listener.
        vm.readSuccessOrFail.observe(viewLifecycleOwner, Observer { success ->
            if (success) isRefresh = true
        })
        // The value is the adapter position given to deleteReply; the row is removed locally
        // rather than reloaded. Example: deleting position 0 of a one-reply thread leaves
        // itemCount 0 and brings back the no-reply text.
        vm.deleteSuccess.observe(viewLifecycleOwner, Observer { position ->
            position ?: return@Observer
            isRefresh = true
            replyAdapter.removeAt(position)
            if (replyAdapter.itemCount == 0) view.findViewById<TextView>(R.id.tv_no_reply).makeVisible()
        })
        vm.readRepliesStatus.observe(viewLifecycleOwner, RepliesReadObserver)
        vm.doneLoading.observe(viewLifecycleOwner, DoneLoadingObserver)
        vm.deleteLoading.observe(viewLifecycleOwner, DeleteLoadingObserver)
        vm.loading.observe(viewLifecycleOwner, RepliesLoadingObserver)
        // Bound to the view's lifecycle, so socket ids stop reaching the view model once the view
        // is destroyed.
        webSocketDataSource.newMessageId.observe(viewLifecycleOwner, Observer { id -> vm.getNewReply(id) })

        // setUpWithMessageId comes before the three loads that take the same id; because these
        // calls sit in onViewCreated, a recreated view repeats all four.
        vm.setUpWithMessageId(messageId)
        vm.getReply(messageId)
        vm.makeAsRead(messageId)
        vm.readAllReplies(messageId)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including a back press or an outside tap, so the host learns of
        // changes however the sheet closed.
        onDismissListener?.invoke(isRefresh)
    }

    /** Takes one photo into the app's photo folder; it replaces the photo chosen before. */
    fun startCamera() {
        // createImageFile only names the file; the camera app creates it.
        val file = fileUtils.createImageFile()
        photoFile = file
        // The camera writes through the FileProvider content URI, and the write grant lets the
        // camera app open it.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, fileUtils.getUriForFile(file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = photoFile
        // A cancelled or failed capture leaves the current preview as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && file != null) {
            photoAdapter.clear()
            // The preview and the upload use the plain file URI, not the content URI given to the
            // camera.
            photoAdapter.setData(listOf(Uri.fromFile(file)))
            requireView().findViewById<RecyclerView>(R.id.rv_photo_preview).makeVisible()
        }
    }

    private fun sendReply() {
        val text = requireView().findViewById<EditText>(R.id.et_reply)
        val message = text.text.toString().trim()
        val photo = photoAdapter.getData().firstOrNull()
        // Nothing is sent when the trimmed text is empty and there is no photo: "  " alone returns
        // here, while "  " with a photo sends the photo by itself.
        if (message.isEmpty() && photo == null) return
        // Empty text goes as null, so a photo-only reply carries no message.
        vm.putReply(message.ifEmpty { null }, photo, null)
        // The input and preview are cleared at once, not when postSuccess arrives.
        text.setText("")
        photoAdapter.clear()
        requireView().findViewById<RecyclerView>(R.id.rv_photo_preview).makeGone()
    }

    private fun showDone(done: Boolean) {
        val tvDone = requireView().findViewById<TextView>(R.id.tv_done)
        tvDone.setText(if (done) R.string.detail_status_done else R.string.detail_mark_done)
        // Disabled once done, so makeDone cannot be requested again from this button.
        tvDone.isEnabled = !done
    }

    private fun showDeleteReplyDialog(replyId: String, position: Int) {
        // Inflated without a parent because BottomSheetDialog.setContentView supplies the
        // container.
        val contentView = layoutInflater.inflate(R.layout.layout_confirm_sheet, null)
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.CameraChooserBottomSheetDialogTheme)
        sheetDialog.setContentView(contentView)
        sheetDialog.show()
        contentView.findViewById<TextView>(R.id.tv_title).setText(R.string.detail_delete_reply)
        contentView.findViewById<TextView>(R.id.tv_title_info).setText(R.string.detail_delete_reply_info)
        // The archive action of the shared confirm layout does not apply to replies.
        contentView.findViewById<TextView>(R.id.tv_archive).makeGone()
        contentView.findViewById<ImageView>(R.id.iv_close_sheet).setOnClickListener(DismissSheetClickListener(sheetDialog))
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(DismissSheetClickListener(sheetDialog))
        contentView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // The position goes along so deleteSuccess can remove exactly that row.
            vm.deleteReply(replyId, position)
            sheetDialog.dismiss()
        }
    }

    companion object {
        /**
         * Tells camera results apart from other results in onActivityResult.
         */
        private const val REQUEST_CAMERA = 2001
    }
}
