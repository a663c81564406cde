/*
 * Shows the user's broadcasts in a RecyclerView, fed by BroadcastListViewModel, and appends one
 * extra row at the end that opens archived broadcasts. onViewCreated builds the adapter, gets the
 * view model, observes its broadcast and loading LiveData, and wires the add, retry and
 * push-notification handlers before starting the first load. In dual-panel mode FragState keeps
 * the selected position and id. On each list emission that selection is either clicked again or
 * just redrawn, depending on isTriggerManualClickRequire and updatingDoneCount. The host activity
 * wires callbacks through the setters, and the item-click listener must be set before the first
 * item click.
 */
package com.valvilor.android.global.education.ui.broadcast

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatus
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.services.NewMessageNotificationReceiver
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.isNetworkAvailable
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.toShortName
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * The dual-panel flag is read in onCreateView, so the fragment must be created with an arguments
 * Bundle; getInstance alone does not supply one.
 */
class BroadcastListFragment : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    private lateinit var broadcastAdapter: BroadcastAdapter
    private lateinit var vm: BroadcastListViewModel

    /**
     * This state variable will keep track of user interaction with the fragment
     * For example, fragment->(save current selected item)-> (restore fragment)
     * No matter which broadcast selected list will always loaded to current selected broadcast
     */
    private var state: FragState = FragState()

    /**
     * When true, the next dual-panel list emission scrolls to the stored selection and clicks it
     * through the adapter. When false, that emission only redraws the selected row.
     * loadBroadcastList, the retry button and the notification receiver set it.
     */
    private var isTriggerManualClickRequire = true

    /**
     * Single-panel mode shows the animated add layout and reloads on every resume; dual-panel mode
     * shows the add icon, restores the selection and listens for push notifications.
     */
    private var isDualPanelModeEnabled = false
    /**
     * Set only by enableSelectedItemHightlight; while false, clicks are still forwarded but the
     * selection is neither stored nor highlighted.
     */
    private var isSelectedItemHighlightEnabled = false
    /**
     * lateinit, so an item click before setOnBroadcastListItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var broadcastListItemClickListener: OnBroadcastListItemClickListener
    private var onBroadcastListEmpty: (() -> Unit?)? = null
    private var onNewBroadcastCreated: (() -> Unit?)? = null
    private var onArchivedBroadcastClick: (() -> Unit?)? = null

    private lateinit var broadcastListLoadedListener: OnBroadcastListLoadedListener
    private lateinit var newMessageNotificationReceiver: NewMessageNotificationReceiver

    /**
     * One-shot flag set by updateDoneCount and cleared by the first restoreFragmentState call that
     * sees it.
     */
    private var updatingDoneCount = false

    private val gson = Gson()

    companion object {
        const val tagBroadCastFrag = "tag_broadcast_frag"
        // Request code sent with the creation activity and checked in onActivityResult.
        const val BROADCAST_CREATE_REQ_CODE = 1123
        // Result code the creation activity must return for onNewBroadcastCreated to fire.
        const val BROADCAST_CREATE_RESULT_CODE = 1124
        const val IS_DUAL_PANEL_MODE_ENABLED = "is_dual_panel_mode_enabled"
        fun getInstance() = BroadcastListFragment()
    }

    /**
     * Setters are private, so only saveSelectedBroadcastId and saveSelectedItemPosition change the
     * selection; both start at position 0 and an empty id.
     */
    class FragState {
        var selectedItemPosition = 0
            private set
        var selectedBroadcastId = ""
            private set

        init {
            Log.i("InitializingFragState", "State")
            selectedBroadcastId = ""
        }

        fun saveSelectedBroadcastId(id: String) {
            selectedBroadcastId = id
        }

        fun saveSelectedItemPosition(position: Int) {
            selectedItemPosition = position
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("creatingBroadcastList")
        // arguments?. yields null without a Bundle, and !! then throws; a Bundle without the key
        // gives false.
        isDualPanelModeEnabled = arguments?.getBoolean(IS_DUAL_PANEL_MODE_ENABLED)!!
        return inflater.inflate(R.layout.fragment_broadcast_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("broadcastListCreated")
        // The root layout is drawn behind the status bar, which is why the action bar needs the
        // insets listener below.
        view.findViewById<ConstraintLayout>(R.id.cl_broadcast_root_layout).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The padding is read once, outside the listener, so repeated inset dispatches do not
        // stack. With padding 8 and an inset of 24 the top stays 32 each time rather than growing
        // to 56.
        val paddingTop = view.findViewById<FrameLayout>(R.id.fl_action_bar).paddingTop
        // Push the action bar below the status bar while keeping its original top padding
        requireView().findViewById<FrameLayout>(R.id.fl_action_bar)
            .setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(
                    v.paddingLeft,
                    paddingTop + insets.systemWindowInsetTop,
                    v.paddingRight,
                    v.paddingBottom
                )
                insets
            }
        context?.let { ctx ->
            if (!isDualPanelModeEnabled) {
                // Single-panel only: the bottom add layout slides up and becomes visible.
                val animation: Animation =
                    AnimationUtils.loadAnimation(ctx, R.anim.bottom_up_anim)
                requireView().findViewById<ConstraintLayout>(R.id.add_new_broad_cast_layout)
                    .startAnimation(animation)
                requireView().findViewById<ConstraintLayout>(R.id.add_new_broad_cast_layout).visibility =
                    View.VISIBLE
            }

        }

        // Dual-panel mode uses the toolbar add icon instead of the bottom layout; both open the
        // same creation screen.
        if (isDualPanelModeEnabled) {
            requireView().findViewById<ImageView>(R.id.iv_add_new_broadcast).setOnClickListener {
                navigateToBroadcastCreateActivity()
            }
            requireView().findViewById<ImageView>(R.id.iv_add_new_broadcast).visibility = View.VISIBLE
        }

        prepareRecycler()
        // Scoped to this fragment, so the view model survives configuration changes along with it.
        vm = ViewModelProvider(this@BroadcastListFragment, vmFactory).get(
            BroadcastListViewModel::class.java
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_broadcast_short_name).text =
            vm.getDisplayName().toShortName()
        vm.broadcast
            .observe(this@BroadcastListFragment.viewLifecycleOwner) {
                it?.let {
                    // Three broadcasts give the adapter four rows, the last being the archived
                    // row. An empty list still gives one row.
                    val data = it + getLastFakeRowForArchivedNavigator()
                    broadcastAdapter.submitList(data)
                    // After a notification-driven update, only the selected row is rebound instead
                    // of clicking it again.
                    if (isTriggerManualClickRequire.not()) {
                        broadcastAdapter.notifyItemChanged(state.selectedItemPosition)
                    }
                }

                it?.size?.let { size ->
                    if (size == 0) {
                        // Runs in addition to showing the archived row; a null emission triggers
                        // neither.
                        onBroadcastListEmpty?.invoke()
                    }
                }

                // Selection restore runs only in dual-panel mode and only for a non-empty list, so
                // the fake row alone never triggers a click.
                if (it != null && it.isNotEmpty() && isDualPanelModeEnabled) {
                    restoreFragmentState(it)
                }
            }
        vm.loading
            .observe(this@BroadcastListFragment.viewLifecycleOwner) {
                // While loading, the recycler is hidden and the progress bar takes its place.
                if (it) {
                    requireView().findViewById<ProgressBar>(R.id.pb_loading).makeVisible()
                    requireView().findViewById<RecyclerView>(R.id.rv_broadcast_list).makeGone()
                } else {
                    requireView().findViewById<ProgressBar>(R.id.pb_loading).makeGone()
                    requireView().findViewById<RecyclerView>(R.id.rv_broadcast_list).makeVisible()
                }
            }
        requireView().findViewById<ConstraintLayout>(R.id.add_new_broad_cast_layout)
            .setOnClickListener {
                navigateToBroadcastCreateActivity()
            }

        requireView().findViewById<MaterialButton>(R.id.btn_internet_retry).setOnClickListener {
            // If the device is still offline the tap does nothing and the no-internet layout stays
            // up. Otherwise it reloads with the loader and re-arms the manual click, so the
            // selection is restored.
            if (isNetworkAvailable(requireContext())) {
                Timber.d("network available")
                vm.getBroadcastList(true)
                isTriggerManualClickRequire = true
                requireView().findViewById<ConstraintLayout>(R.id.cl_broadcast_root_layout).makeVisible()
                requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeGone()
            }
        }

        // The receiver acts only when a push arrives for the broadcast at the stored position. It
        // clears the manual-click flag so the resulting list update redraws that row without
        // reopening it. It is registered only in dual-panel mode, in onResume.
        newMessageNotificationReceiver =
            NewMessageNotificationReceiver(requireContext()) { intent ->
                if (intent?.action == MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION) {
                    val broadcast =
                        vm.getBroadcastByPosition(state.selectedItemPosition)
                    if (broadcast?.id == intent.getStringExtra("message_broadcast_id")) {
                        isTriggerManualClickRequire = false
                        vm.updateNotSeenCountByPosition(state.selectedItemPosition)
                    }
                }
            }

        // First load uses the loader and arms the manual click; in single-panel mode onResume also
        // calls this.
        loadBroadcastList(true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("OnBroadcastCreated $requestCode , $resultCode")
        // Both codes must match before the host is told a broadcast was created.
        if (requestCode == BROADCAST_CREATE_REQ_CODE) {
            if (resultCode == BROADCAST_CREATE_RESULT_CODE) {
                onNewBroadcastCreated?.invoke()
            }
        }
    }

     fun navigateToBroadcastCreateActivity() {
        Intent(requireActivity(), BroadcastCreationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // false opens the creation screen in create mode rather than edit mode.
            putExtra(BroadcastCreationActivity.KEY_IS_EDIT, false)
            startActivityForResult(this,
                BROADCAST_CREATE_REQ_CODE
            )
        }

    }

    /**
     * Placeholder row: its id field holds BroadcastAdapter.ROW_ARCHIVED and every other field is
     * empty, false or zero.
     */
    fun getLastFakeRowForArchivedNavigator(): Broadcast =
        Broadcast(
            BroadcastAdapter.ROW_ARCHIVED,
            "",
            "",
            listOf(),
            BroadcastStatus(0, 0, 0, 0, 0),
            listOf(),
            "",
            "",
            false,
            false,
            listOf()
        )

    private fun prepareRecycler() {
        broadcastAdapter = BroadcastAdapter(dateTimeUtils, requireContext())
        // The host is told of the click first. The position and id are stored, and the row
        // highlighted, only when highlighting is enabled.
        broadcastAdapter.setOnClickListener { broadcast, position ->
            broadcastListItemClickListener.onItemClick(broadcast, position)
            if (isSelectedItemHighlightEnabled) {
                state.saveSelectedItemPosition(position)
                state.saveSelectedBroadcastId(broadcast.id)
                highlightSelectedListItem(position)
            }
        }

        broadcastAdapter.setOnArchivedListClickListener {
            onArchivedBroadcastClick?.invoke()
        }

        requireView().findViewById<RecyclerView>(R.id.rv_broadcast_list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = broadcastAdapter
        }
    }

    /**
     * Marks the new position in the adapter, then rebinds only that row.
     */
    private fun highlightSelectedListItem(selectedPosition: Int) {
        broadcastAdapter.setSelectedPosition(selectedPosition)
        broadcastAdapter.notifyItemChanged(selectedPosition)

    }

    private fun navigateToBroadcastDetail(broadcast: Broadcast) {
        val intent = Intent(requireContext(), BroadcastDetailActivity::class.java).apply {
            putExtra(BroadcastDetailFragment.KEY_BROADCAST_ID, broadcast.id)
            putExtra(BroadcastDetailFragment.KEY_IS_ARCHIVE, false)
        }
        startActivity(intent)
    }

    /**
     * Reloads with the loader; the flag makes the next dual-panel emission keep the current
     * highlight instead of re-clicking it.
     */
    fun updateDoneCount() {
        updatingDoneCount = true
        loadBroadcastList(true)
    }

    /**
     * Called only for non-empty lists in dual-panel mode. It either reapplies the stored highlight
     * once or restores the selection by scrolling and clicking.
     */
    private fun restoreFragmentState(broadcasts: List<Broadcast>) {
        // After updateDoneCount(), its reload reapplies the current highlight once instead of
        // scrolling to and clicking the stored selection.
        if (updatingDoneCount) {
            broadcastAdapter.setSelectedPosition(state.selectedItemPosition)
            updatingDoneCount = false
        } else {
            // The view model works out the position from the emitted list, not from FragState.
            val scrollPosition =
                vm.getSelectedBroadcastPosition(broadcasts)
            Timber.d("SelectedBroadcastPosition $scrollPosition")
            //restore previous selected item
            if (isTriggerManualClickRequire) {
                // Offset 0 brings the item to the top. The adapter's manual click then goes
                // through the same listener as a user tap, which stores and highlights it.
                scrollBroadcastListToPosition(scrollPosition)
                broadcastAdapter.triggerManualClick(scrollPosition)
            }
        }
    }

    fun setOnNewBroadcastCreatedListener(listener: () -> Unit?) {
        onNewBroadcastCreated = listener
    }

    private fun scrollBroadcastListToPosition(position: Int) {
        Timber.d("ScrollPosition $position")
        (requireView().findViewById<RecyclerView>(R.id.rv_broadcast_list).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }

    /**
     * Single-panel reloads on every resume; dual-panel registers the notification receiver
     * instead, paired with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (isDualPanelModeEnabled.not()) {
            loadBroadcastList(true)
        } else newMessageNotificationReceiver.registerNewMessageReceiver()
    }

    /**
     * In dual-panel mode the selected id is handed to the view model before the receiver is
     * unregistered.
     */
    override fun onPause() {
        super.onPause()
        if (isDualPanelModeEnabled) {
            vm.saveSelectedBroadcastId(state.selectedBroadcastId)
            newMessageNotificationReceiver.unregisterNewMessageReceiver()
        }
    }

    // Loads the broadcast list when online, otherwise shows the no-internet layout
    fun loadBroadcastList(isLoadingRequire: Boolean) {
        // A reload with the loader also re-arms the manual click; a quiet reload does not.
        isTriggerManualClickRequire = isLoadingRequire
        if (isNetworkAvailable(requireContext())) {
            Timber.d("network available1")
            vm.getBroadcastList(isLoadingRequire)
            (requireActivity() as MainActivity).getBadgeCount()
        } else {
            Timber.d("network not available")
            // Offline, the whole list layout is swapped for the no-internet layout until the retry
            // button succeeds.
            requireView().findViewById<ConstraintLayout>(R.id.cl_broadcast_root_layout).makeGone()
            requireView().findViewById<LinearLayout>(R.id.no_internet_layout).makeVisible()
        }
    }

    fun enableSelectedItemHightlight() {
        isSelectedItemHighlightEnabled = true
    }

    fun setOnBroadcastListItemClickListener(listener: OnBroadcastListItemClickListener) {
        broadcastListItemClickListener = listener
    }

    fun setOnBroadcastListEmptyListener(listener: () -> Unit) {
        onBroadcastListEmpty = listener
    }

    fun setOnBroadcastListLoadedListener(listener: OnBroadcastListLoadedListener) {
        broadcastListLoadedListener = listener
    }
    fun setOnArhcivedBroadcastClick(listener: () -> Unit) {
        onArchivedBroadcastClick = listener
    }

    interface OnBroadcastListItemClickListener {
        fun onItemClick(broadcast: Broadcast, position: Int)
    }

    interface OnBroadcastListLoadedListener {
        fun onBroadcastListLoaded(firstBroadcastItem: Broadcast)
    }

}
