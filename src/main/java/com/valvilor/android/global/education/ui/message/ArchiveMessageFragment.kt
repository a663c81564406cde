/*
 * Shows archived messages in a list, loading them through MessageViewModel when a network is
 * reported and otherwise showing a retry panel. The layout draws behind the system bars, so the
 * header's top padding and the list's bottom padding grow by the window insets. Observers on the
 * view model's message and loading data fill the adapter and toggle the progress bar. Tapping a
 * message opens it in the tablet's detail fragment, found by tag, or in a bottom sheet on other
 * devices. The back button removes this fragment and switches MainActivity to the message tab.
 */
package com.valvilor.android.global.education.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class ArchiveMessageFragment: DaggerFragment(), MessageDetailDialogFragment.OnMessageDetailSheetClickListener {

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var messageAdapter: ArchiveMessageAdapter
    /**
     * Read only in prepareMessageRecycler, which runs once per view creation, so a value set later
     * by the sheet callback only matters the next time the view is built.
     */
    private var allowMessageClick: Boolean = true

    /**
     * Lazy so the injected vmFactory is read on first use rather than at construction, when
     * injection has not yet happened.
     */
    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this, vmFactory)[MessageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_archive_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These flags let content extend under the status and navigation bars, which is why the
        // inset listeners below add padding.
        view.findViewById<ConstraintLayout>(R.id.cl_archive_message_root).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        //apply top inset to the header
        val baseHeaderPaddingTop = view.findViewById<ConstraintLayout>(R.id.archive_message_header).paddingTop
        // The original padding is captured once outside the listener so repeated inset dispatches
        // do not stack: a base of 16 plus an inset of 24 gives 40 on every pass, not 40, then 64.
        view.findViewById<ConstraintLayout>(R.id.archive_message_header).setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(
                v.paddingLeft,
                baseHeaderPaddingTop + insets.systemWindowInsetTop,
                v.paddingRight,
                v.paddingBottom
            )
            // Insets are returned unconsumed so the recycler's own listener still receives them.
            insets
        }

        // Must run before the message observer is registered, because that observer calls setData
        // on the lateinit adapter created here.
        prepareMessageRecycler()
        prepareInset()

        if(requireContext().isNetworkAvailable()) {
            viewModel.getMessage(true)
        } else{
            showNoInternetView()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_archive_back).makeVisible()
        requireView().findViewById<AppCompatImageView>(R.id.iv_archive_back).setOnClickListener {
            // The fragment is removed first, then the activity is asked to show the message tab.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            (requireActivity() as MainActivity).goMessageTab()
        }

        viewModel.message.observe(viewLifecycleOwner, Observer { messages ->
            messages?: return@Observer
            Timber.d("messages $messages")
            view.findViewById<RecyclerView>(R.id.rv_archive_message).makeVisible()
            requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeGone()
            messageAdapter.setData(messages)

            // On tablets the first message is pushed to the detail pane at once so it is not left
            // blank; the isNotEmpty check keeps messages[0] from being read on an empty list.
            if(resources.getBoolean(R.bool.isTablet) && messages.isNotEmpty()) {
                (requireActivity().supportFragmentManager.findFragmentByTag("tag_message_detail") as MessageDetailFragment).goMessageDetail(
                    messages[0],
                    true,
                    0
                )
            }
        })

        viewModel.messageLoading.observe(viewLifecycleOwner, Observer { loading ->
            Timber.d("amm: archive loading $loading")
            if(loading) {
                view.findViewById<ProgressBar>(R.id.pb_loading).makeVisible()
            } else {
                view.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
            }
        })
    }

    /**
     * Uses the same captured-base approach as the header so the bottom inset is added once to the
     * list's original padding.
     */
    private fun prepareInset(){
        //bottom padding for recyclerview from the bottom window inset
        val baseRecylerBottomPadding = requireView().findViewById<RecyclerView>(R.id.rv_archive_message).paddingBottom
        requireView().findViewById<RecyclerView>(R.id.rv_archive_message).setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, baseRecylerBottomPadding + insets.systemWindowInsetBottom)
            insets
        }
    }


    /**
     * The list is made visible behind the offline panel and the spinner hidden, since no request
     * is running.
     */
    private fun showNoInternetView() {
        requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeVisible()
        requireView().findViewById<RecyclerView>(R.id.rv_archive_message).makeVisible()
        requireView().findViewById<ProgressBar>(R.id.pb_loading).makeGone()

        requireView().findViewById<MaterialButton>(R.id.btn_internet_retry).setOnClickListener {
            // A retry while still offline does nothing, leaving the panel in place; when online
            // the list refills through the message observer.
            if(requireContext().isNetworkAvailable()) {
                requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeGone()
                viewModel.getMessage(true)
            }
        }
    }


    private fun prepareMessageRecycler(){
        if(allowMessageClick) {
            messageAdapter = ArchiveMessageAdapter(dateTimeUtils)
            messageAdapter.setOnMessageClickListener { message ->
                if(resources.getBoolean(R.bool.isTablet)) {
                    (requireActivity().supportFragmentManager.findFragmentByTag("tag_message_detail") as MessageDetailFragment).goMessageDetail(
                        message,
                        true,
                        0
                    )
                } else {
                    // This fragment becomes the sheet's listener, so the sheet can change
                    // allowMessageClick through onMessageDetailCLick.
                    val messageDetailSheet = MessageDetailDialogFragment().also {
                        it.setOnBottomSheetClickListener(this)
                    }
                    val bundle = Bundle()
                    Timber.d("message data is $message")
                    bundle.putBoolean("key_is_archive", true)
                    // The message goes to the sheet as a Gson JSON string in its arguments, which
                    // survive re-creation, along with a flag marking it as archived.
                    bundle.putString("key_message_data", Gson().toJson(message))
                    messageDetailSheet.arguments = bundle
                    messageDetailSheet.show(
                        requireActivity().supportFragmentManager,
                        "tag_message_detail"
                    )
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_archive_message).run {
                // A vertical, non-reversed list, so the first message is at the top.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = messageAdapter
            }
        }
    }

    override fun onMessageDetailCLick(allowClick: Boolean) {
        allowMessageClick = allowClick
    }

    companion object{
        const val tag_archive = "tag_archive"
    }

}
