/*
 * Shows archived messages in a bottom sheet. Injection in onAttach supplies the date utility and
 * the view-model factory. onViewCreated builds the list, then either asks for messages or shows an
 * offline panel. Messages arrive through the view model's message LiveData, whose observer unhides
 * the list, hides the offline panel and hands the data to the adapter, while loading state goes to
 * a separate observer. Tapping an item opens a detail sheet whose callback sets the click flag
 * that is read when the list is built.
 */
package com.valvilor.android.global.education.ui.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import timber.log.Timber

class ArchivedMessageDialogFragment: BottomSheetDialogFragment(), MessageDetailDialogFragment.OnMessageDetailSheetClickListener{

    /**
     * Injected in onAttach and handed to the ArchiveMessageAdapter built in
     * prepareMessageRecycler.
     */
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /*viewmodel factory for Dependency Injection*/
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /*lazy initilize viewmodel*/
    private val viewModel: MessageViewModel by lazy {
        /*init viewmodel*/
        ViewModelProvider(
            this,
            vmFactory
        ).get(MessageViewModel::class.java)
    }

    /**
     * Set only in prepareMessageRecycler, and only while allowMessageClick is true; the message
     * observer calls setData on it, so it must be set before the first message arrives.
     */
    private lateinit var messageAdapter: ArchiveMessageAdapter
    /**
     * Read only in prepareMessageRecycler, so a value set through onMessageDetailCLick takes
     * effect the next time the view is created.
     */
    private var allowMessageClick = true

    companion object {
        const val tag_archive_message = "tag_archive"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first used, because its lazy block reads vmFactory, which
        // is only set by this injection.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         dialog?.setOnShowListener(DialogShowListener)
        dialog?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return inflater.inflate(R.layout.layout_archive_message_sheet,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before the observer below can deliver data, so the list is
        // prepared first.
        prepareMessageRecycler()
        prepareInset()
        // Online, the view model is asked for messages; offline, the panel is shown and nothing is
        // requested until Retry finds a connection.
        if(isNetworkAvailable(requireContext())){
            viewModel.getMessage(true)
        }
        else{
            showNoInternetView()
        }

        view.findViewById<AppCompatImageView>(R.id.iv_archive_down).setOnClickListener {
            dismiss()
        }

        // Null emissions are ignored; any non-null list, even an empty one, shows the recycler and
        // hides the offline panel.
        viewModel.message.observe(viewLifecycleOwner, Observer { messages ->
            messages?.let {
                Timber.d("messages $it")
                requireView().findViewById<RecyclerView>(R.id.rv_archive_message).makeVisible()
                requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeGone()

                messageAdapter.setData(it)
            }
        })

        viewModel.messageLoading.observe(viewLifecycleOwner,MessageLoadingObserver(view))
    }

    /*apply window insets to the recycler view, starting from its own bottom padding*/
    private fun prepareInset(){
        // The padding is read once, before the listener is installed, so the listener gets the
        // layout's own bottom padding as its base.
        val padding = requireView().findViewById<RecyclerView>(R.id.rv_archive_message).paddingBottom
        requireView().findViewById<RecyclerView>(R.id.rv_archive_message)
            .setOnApplyWindowInsetsListener(
                BottomPaddingInsetListener(padding)
            )
    }

    /**
     * Shows the offline panel and the list and hides the spinner; if Retry is pressed while still
     * offline, nothing happens and the panel stays up.
     */
    private fun showNoInternetView(){
        requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeVisible()
        requireView().findViewById<RecyclerView>(R.id.rv_archive_message).makeVisible()
        requireView().findViewById<ProgressBar>(R.id.pb_loading).makeGone()

        requireView().findViewById<MaterialButton>(R.id.btn_internet_retry).setOnClickListener {
            if(isNetworkAvailable(requireContext())){
                requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeGone()
                viewModel.getMessage(true)
            }
        }
    }

    /**
     * Builds the adapter, routes item taps to a detail sheet and sets a vertical linear layout; it
     * does nothing at all when clicks are disallowed.
     */
    private fun prepareMessageRecycler(){
        if (allowMessageClick) {
           messageAdapter = ArchiveMessageAdapter(dateTimeUtils)

            messageAdapter.setOnMessageClickListener {
                val fragment = MessageDetailDialogFragment()
                fragment.setOnBottomSheetClickListener(this)
                val bundle = Bundle()
                Timber.d("message data is $it")
                // The detail sheet gets the archive flag and the tapped item serialized to JSON
                // with Gson.
                bundle.putBoolean("key_is_archive", true)
                bundle.putString("key_message_data", Gson().toJson(it))
                fragment.arguments = bundle

                // Shown on the activity's fragment manager, not on this sheet's child manager.
                fragment.show(requireActivity().supportFragmentManager,"tag_message_detail")
            }
            requireView().findViewById<RecyclerView>(R.id.rv_archive_message)
                .layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            requireView().findViewById<RecyclerView>(R.id.rv_archive_message)
                .adapter = messageAdapter
        }
    }

    /**
     * Called by the MessageDetailDialogFragment that this fragment registers as listener on each
     * item tap.
     */
    override fun onMessageDetailCLick(allowClick: Boolean) {
        allowMessageClick = allowClick
    }

}
