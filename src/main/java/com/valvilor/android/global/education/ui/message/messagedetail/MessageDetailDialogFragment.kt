/*
 * Shows one message with its reply thread, lets the user reply with text or a camera photo, and
 * lets the user delete their own replies. onViewCreated reads the message from the arguments, sets
 * up the reply list, the send bar and the LiveData observers, and then, if online, asks the view
 * model for the detail, to mark the message read and to read all replies. The detail observer
 * stores messageResponse and then requests the replies. A successful post or delete triggers a
 * real-time notice, and ids arriving over the web socket pull in new replies. The send button
 * depends on the text, imageUrl and uploadLoading together.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.entites.boradcast.BroadcastImageModel
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.entites.message.MessageDetailResponse
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.entites.message.StudentMessage
import com.valvilor.android.global.education.ui.broadcastdetail.LinkAdapter
import com.valvilor.android.global.education.ui.broadcastdetail.PhotoAdapter
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.message.DialogShowListener
import com.valvilor.android.global.education.ui.preview.openMedia
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.disable
import com.valvilor.android.global.education.utils.enable
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

/**
 * One message with its replies. Phones show it as a bottom sheet; on tablets MessageDetailFragment
 * holds it in its pane, where it is no dialog.
 */
class MessageDetailDialogFragment : BottomSheetDialogFragment(),
    StudentMessageAdapter.OnReplyImageClickListener, StudentMessageAdapter.OnReplyMoreClickListener {

    /**
     * Set by injection in onAttach; viewModel reads it lazily, so it must be set before viewModel
     * is first used.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    @Inject
    lateinit var fileUtils: FileUtils
    @Inject
    lateinit var dimenUtils: DimenUtils
    /**
     * Its newMessageId LiveData is observed for the life of this fragment's view.
     */
    @Inject
    lateinit var webSocketDataSource: WebSocketDataSource

    /**
     * Built on first use and scoped to this fragment, so it survives recreation of the view; it
     * needs vmFactory to be injected already.
     */
    val viewModel: MessageDetailViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(MessageDetailViewModel::class.java)
    }

    /**
     * Created in onViewCreated; reading it earlier throws.
     */
    lateinit var rxPermissions: RxPermissions
    lateinit var messageAdapter: StudentMessageAdapter
    /**
     * Stays uninitialised until the first detail arrives; the web-socket observer checks that with
     * isInitialized before asking for new replies.
     */
    lateinit var messageResponse: MessageDetailResponse
    var messageId: String = ""
    var message: String = ""
    /** The uploaded photo's address; "" while there is none. */
    var imageUrl: String = ""
    /**
     * Read from key_is_archive in onViewCreated; an absent argument gives false.
     */
    var isArchive = false
    var allowDelete = false
    /** True once this screen sent a reply, so later reloads leave the content as it is. */
    var isSendReply = false

    /**
     * The content URI the camera writes into. startCamera sets it, onActivityResult reads it, and
     * photoClearAndPreviewHide clears it.
     */
    private var photoUri: Uri? = null
    /**
     * Must be set before onViewCreated to receive the opening false call.
     */
    private var listener: OnMessageDetailSheetClickListener? = null

    interface OnMessageDetailSheetClickListener {
        fun onMessageDetailCLick(allowClick: Boolean)
    }

    /**
     * Told false when the sheet opens and true when it closes.
     */
    fun setOnBottomSheetClickListener(listener: OnMessageDetailSheetClickListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields before any view is created, so the lazy viewModel lookup in
        // onViewCreated finds vmFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is hosted as a plain child, so both calls are skipped
        // there.
        dialog?.setOnShowListener(DialogShowListener)
        // ADJUST_RESIZE shrinks the window while the keyboard is up, which keeps the send bar
        // visible above it.
        dialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_message_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rxPermissions = RxPermissions(this)
        isArchive = arguments?.getBoolean("key_is_archive") ?: false
        // A push opens the sheet with the id alone, under MainActivity's key.
        val messageData = arguments?.getString("key_message_data")?.let { Gson().fromJson(it, Message::class.java) }
        // Example: a push that carries only the id "m1" leaves messageData null, so messageId
        // becomes "m1". With neither argument present it becomes "", which is still passed to the
        // view model calls below.
        messageId = messageData?.messageId ?: arguments?.getString(MainActivity.KEY_MESSAGE_ID) ?: ""
        // Without message data, the name and course views keep what the layout gives them.
        messageData?.let {
            view.findViewById<TextView>(R.id.tv_detail_name).text = it.displayName
            view.findViewById<TextView>(R.id.tv_detail_course).text = it.courseName
        }
        // Sends false as the screen opens; onDismiss sends the matching true.
        listener?.onMessageDetailCLick(false)

        // Outside a dialog there is nothing to slide away, so the down arrow is hidden.
        if (!showsDialog) view.findViewById<View>(R.id.iv_detail_down).makeGone()
        view.findViewById<View>(R.id.iv_detail_down).setOnClickListener { dismiss() }

        prepareRecyclers(view)
        prepareSendBar(view)
        view.addOnLayoutChangeListener(KeyboardLayoutChangeListener(this))
        observe(view)

        // Offline, nothing is requested; the spinner is hidden so the screen does not look as if
        // it is still loading.
        if (isNetworkAvailable(requireContext())) {
            // Called before the three requests so the view model is set to this message first.
            viewModel.setUpWithMessageId(messageId)
            viewModel.getMessageDetail(messageId)
            viewModel.markAsRead(messageId)
            viewModel.readAllReplies(messageId)
        } else {
            view.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
            Toast.makeText(requireContext(), R.string.str_no_internet, Toast.LENGTH_LONG).show()
        }
    }

    private fun prepareRecyclers(view: View) {
        // Needs dateTimeUtils, so this runs only after injection; this fragment handles the image
        // and more clicks of each reply row.
        messageAdapter = StudentMessageAdapter(dateTimeUtils)
        messageAdapter.setOnReplyImageClickListener(this)
        messageAdapter.setOnReplyMoreClickListener(this)
        view.findViewById<RecyclerView>(R.id.rv_message_reply).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = messageAdapter
        }
    }

    private fun prepareSendBar(view: View) {
        val editText = view.findViewById<EditText>(R.id.et_message)
        editText.setOnTouchListener(DisallowInterceptTouchListener)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit re-checks the send button, so clearing the text disables it unless a
            // photo address is held.
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        })
        view.findViewById<AppCompatTextView>(R.id.tv_send).setOnClickListener(SendReplyClickListener(this))
        view.findViewById<AppCompatImageView>(R.id.iv_camera).setOnClickListener(CameraPermissionClickListener(this))
        view.findViewById<AppCompatImageView>(R.id.iv_photo_clear).setOnClickListener {
            // Clearing drops the uploaded address as well, so the next reply goes without a photo.
            // The camera is re-enabled with the tint it normally has when enabled.
            imageUrl = ""
            photoClearAndPreviewHide()
            enableImageChooser(true, "#475466")
            updateSendButton()
        }
    }

    private fun observe(view: View) {
        viewModel.messageDetail.observe(viewLifecycleOwner, Observer { detail ->
            detail ?: return@Observer
            // Stored before showMessage and getReply so that later reply handling and the
            // web-socket observer can read it.
            messageResponse = detail
            showMessage(view, detail)
            // The replies are asked for once the detail is in, because showing them reads it.
            viewModel.getReply()
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            error ?: return@Observer
            // Any load error ends the spinner, so the screen does not wait indefinitely.
            view.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        })
        viewModel.replies.observe(viewLifecycleOwner, MessagesObserver(this))
        viewModel.readMessage.observe(viewLifecycleOwner, ReadMessageObserver)
        viewModel.readReply.observe(viewLifecycleOwner, ReadReplyObserver)

        viewModel.postSuccess.observe(viewLifecycleOwner, Observer { success ->
            success ?: return@Observer
            // Set before getReply, so the reload it triggers already sees the flag.
            isSendReply = true
            viewModel.getReply()
            // The real-time notice goes out only after the server has accepted the reply.
            viewModel.sendRealTimeMessage()
        })
        viewModel.postError.observe(viewLifecycleOwner, Observer { error ->
            error ?: return@Observer
            messageAdapter.removeSendMessage()
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        })

        viewModel.deleteLoading.observe(viewLifecycleOwner, Observer { loading ->
            messageAdapter.allowDeleteReply(loading != true)
        })
        viewModel.deleteSuccess.observe(viewLifecycleOwner, Observer { position ->
            position ?: return@Observer
            // Removes the row at the position handed back, then sends the same real-time notice as
            // after a post.
            messageAdapter.deleteReplyMessageAt(position)
            viewModel.sendRealTimeMessage()
        })

        viewModel.uploadUrl.observe(viewLifecycleOwner, Observer { url ->
            url ?: return@Observer
            // A finished upload's address is what makes a photo-only reply sendable.
            imageUrl = url
            updateSendButton()
        })
        viewModel.uploadLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) {
                view.findViewById<ProgressBar>(R.id.pb_photo_upload).makeVisible()
                view.findViewById<AppCompatTextView>(R.id.tv_send).disable()
            } else {
                view.findViewById<ProgressBar>(R.id.pb_photo_upload).makeGone()
                updateSendButton()
            }
        })
        viewModel.uploadError.observe(viewLifecycleOwner, Observer { error ->
            error ?: return@Observer
            // A failed upload removes the preview and re-enables the camera so another photo can
            // be taken.
            photoClearAndPreviewHide()
            enableImageChooser(true, "#475466")
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        })

        // The other side's replies arrive as the id of the message they were sent to. The id kept
        // from an earlier thread is ignored until this message's detail is in.
        webSocketDataSource.newMessageId.observe(viewLifecycleOwner, Observer { id ->
            if (id != null && this::messageResponse.isInitialized) viewModel.getNewReply(id)
        })
    }

    private fun showMessage(view: View, detail: MessageDetailResponse) {
        view.findViewById<TextView>(R.id.tv_detail_date).text =
            dateTimeUtils.formatDefaultDateTimeWithSystemDefault(detail.message.date)
        view.findViewById<TextView>(R.id.tv_detail_message).text = detail.message.message

        // An empty media list leaves the media row in its layout state. Each item pairs its
        // resolution3 thumbnail, or the media URL when there is no thumbnail, with the media URL,
        // and is flagged as an image from the URL's mime type.
        if (detail.message.imagesWithThumbnails.isNotEmpty()) {
            val photoAdapter = PhotoAdapter()
            photoAdapter.setData(detail.message.imagesWithThumbnails.map { media ->
                BroadcastImageModel(media.thumbnails?.resolution3 ?: media.mediaURL, media.mediaURL,
                    isImageMimeTypeFromUrl(media.mediaURL))
            })
            photoAdapter.setOnImageClickListener { url -> url?.let { openMedia(it) } }
            view.findViewById<RecyclerView>(R.id.rv_detail_media).run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = photoAdapter
                makeVisible()
            }
        }
        // Links are shown as bare URLs; a tap opens the link in a Custom Tab.
        if (detail.message.links.isNotEmpty()) {
            val linkAdapter = LinkAdapter()
            linkAdapter.setData(detail.message.links.map { it.url })
            linkAdapter.setOnClickListener { link ->
                CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(link))
            }
            view.findViewById<RecyclerView>(R.id.rv_detail_links).run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = linkAdapter
                makeVisible()
            }
        }
    }

    /**
     * Enables send only when there is non-blank text or a photo address, and never while an upload
     * runs. Example: text "  " with imageUrl "" gives disabled; empty text with an uploaded
     * address gives enabled, unless uploadLoading is true.
     */
    private fun updateSendButton() {
        // Does nothing once the view is gone.
        val sendButton = view?.findViewById<AppCompatTextView>(R.id.tv_send) ?: return
        val hasText = view!!.findViewById<EditText>(R.id.et_message).text.isNotBlank()
        if ((hasText || imageUrl != "") && viewModel.uploadLoading.value != true) sendButton.enable()
        else sendButton.disable()
    }

    /**
     * Swaps the spinner for the content; the view must exist, since it is read with !!.
     */
    fun showContent() {
        view!!.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
        view!!.findViewById<View>(R.id.ll_detail_content).makeVisible()
    }

    /**
     * Shows a reply just sent at the end of the list, with a spinner until the server has it.
     */
    fun updateRecycler(message: String, imageUrl: String) {
        // Built locally with an empty replyId, the device's current time as an ISO-8601 string and
        // the view model's display name; me and self are both true.
        val reply = StudentMessage(
            replyId = "",
            message = message,
            imageUrl = imageUrl,
            date = OffsetDateTime.now().toString(),
            displayName = viewModel.getDisplayName(),
            me = true,
            self = true,
            thumbnails = null
        )
        messageAdapter.sendMessage(ReadyStudentMessage(message = reply, loading = true))
    }

    fun photoClearAndPreviewHide() {
        // Clearing photoUri means a later camera result is ignored, because onActivityResult needs
        // photoUri to be set.
        photoUri = null
        view!!.findViewById<AppCompatImageView>(R.id.iv_photo_preview).setImageDrawable(null)
        view!!.findViewById<View>(R.id.cv_photo_preview).makeGone()
    }

    /**
     * Sets the camera button's enabled state and tint together; colorHex must be a format
     * Color.parseColor accepts, or it throws.
     */
    fun enableImageChooser(enable: Boolean, colorHex: String) {
        view!!.findViewById<AppCompatImageView>(R.id.iv_camera).run {
            isEnabled = enable
            setColorFilter(Color.parseColor(colorHex))
        }
    }

    fun startCamera() {
        // The file is created and its URI kept before launch, so onActivityResult can find the
        // photo; the grant flag lets the camera app write to that URI.
        photoUri = fileUtils.getUriForFile(fileUtils.createImageFile())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // REQUEST_CAMERA is the code onActivityResult checks to recognise this result.
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * A taken photo is previewed and uploaded at once; the reply carries it only once its upload
     * has given it an address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = photoUri
        // A cancelled capture, another request code or a cleared photoUri does nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && uri != null) {
            view!!.findViewById<View>(R.id.cv_photo_preview).makeVisible()
            GlideApp.with(view!!).load(uri).into(view!!.findViewById<AppCompatImageView>(R.id.iv_photo_preview))
            // The camera stays off while this photo is held, until it is cleared or its upload
            // fails.
            enableImageChooser(false, "#C4C4C4")
            viewModel.uploadFile(uri)
        }
    }

    override fun onReplyImageClick(imageModel: BroadcastImageModel) {
        // A row with no imageUrl opens nothing.
        imageModel.imageUrl?.let { openMedia(it) }
    }

    /**
     * Deleting an own reply asks first, in a small sheet.
     */
    override fun onReplyMoreClick(replyId: String, position: Int) {
        val sheetDialog = BottomSheetDialog(requireContext())
        val sheetView = layoutInflater.inflate(R.layout.layout_delete_reply_sheet, null)
        sheetView.findViewById<View>(R.id.btn_cancel_delete).setOnClickListener(DismissSheetClickListener(sheetDialog))
        sheetView.findViewById<View>(R.id.btn_delete_reply).setOnClickListener {
            // Only the delete button starts the request; cancel just closes the sheet.
            viewModel.deleteReply(replyId, position)
            sheetDialog.dismiss()
        }
        sheetDialog.setContentView(sheetView)
        sheetDialog.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends true to balance the false sent in onViewCreated.
        listener?.onMessageDetailCLick(true)
    }

    companion object {
        /**
         * Request code for the capture intent, matched in onActivityResult.
         */
        const val REQUEST_CAMERA = 301
    }
}
