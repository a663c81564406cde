/*
 * Shows archived broadcasts from its view model in a vertical list, with an empty message, a
 * loading spinner and a back icon whose action the host supplies. In dual-panel mode it loads once
 * when the view is created, highlights the chosen row and re-clicks a row in code after each load.
 * Otherwise it reloads on every resume. The chosen id is handed to the view model on pause.
 */
package com.valvilor.android.global.education.ui.broadcast.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.ui.broadcast.BroadcastAdapter
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The archived broadcasts. In dual-panel mode the chosen row stays highlighted and is chosen again
 * on the next load.
 */
class ArchivedBroadcastFragment : DaggerFragment() {

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vm: ArchivedBroadcastViewModel
    private lateinit var archivedAdapter: BroadcastAdapter

    /**
     * Read in onViewCreated and onResume, so enableDualPanelMode has an effect only if called
     * before the view is created.
     */
    private var dualPanelMode = false
    /**
     * Set only in dual-panel mode, by a tap or a manual click; otherwise it stays null and onPause
     * saves nothing.
     */
    private var selectedArchivedBroadcastId: String? = null
    private var onListEmpty: (() -> Unit)? = null
    private var onBackIconClick: (() -> Unit)? = null
    private var onItemClick: ((Broadcast) -> Unit)? = null

    fun enableDualPanelMode() {
        dualPanelMode = true
    }

    fun setOnArchivedBroadcastListEmptyListener(listener: () -> Unit) {
        onListEmpty = listener
    }

    fun setOnBackIconClick(listener: () -> Unit) {
        onBackIconClick = listener
    }

    fun setOnArchivedBroadcastItemClickListener(listener: (Broadcast) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_archived_broadcast, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this, vmFactory).get(ArchivedBroadcastViewModel::class.java)
        archivedAdapter = BroadcastAdapter(dateTimeUtils, requireContext())
        // This handles both real taps and triggerManualClick. The host callback runs first; then,
        // in dual-panel mode, the id is kept and the highlight moves. Because setSelectedPosition
        // redraws only the old row, the new row is notified here.
        archivedAdapter.setOnClickListener { broadcast, position ->
            onItemClick?.invoke(broadcast)
            if (dualPanelMode) {
                selectedArchivedBroadcastId = broadcast.id
                archivedAdapter.setSelectedPosition(position)
                archivedAdapter.notifyItemChanged(position)
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.rv_archived_broadcast_list)
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recycler.adapter = archivedAdapter

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackIconClick?.invoke() }

        vm.broadcast.observe(viewLifecycleOwner) { broadcasts ->
            broadcasts ?: return@observe
            archivedAdapter.submitList(broadcasts)
            val emptyView = view.findViewById<TextView>(R.id.tv_empty_archived)
            if (broadcasts.isEmpty()) {
                emptyView.makeVisible()
                onListEmpty?.invoke()
            } else {
                emptyView.makeGone()
                if (dualPanelMode) {
                    // The view model picks the row to reselect from the loaded list. Scrolling
                    // puts it at the top, and the manual click highlights it and informs the host.
                    // With 3 rows, a position of 3 or more does nothing in the adapter.
                    val position = vm.getSelectedArchivedBroadcastPosition(broadcasts)
                    (recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    archivedAdapter.triggerManualClick(position)
                }
            }
        }
        vm.loading.observe(viewLifecycleOwner) {
            val progress = view.findViewById<ProgressBar>(R.id.pb_loading)
            if (it) progress.makeVisible() else progress.makeGone()
        }
        // Dual-panel mode loads once per view creation. The other mode loads in onResume, so every
        // return to the screen refreshes the list.
        if (dualPanelMode) vm.getArchivedBroadcastList()
    }

    override fun onResume() {
        super.onResume()
        if (!dualPanelMode) vm.getArchivedBroadcastList()
    }

    override fun onPause() {
        super.onPause()
        // Hands the last chosen id to the view model when leaving; nothing is saved if no row was
        // chosen.
        selectedArchivedBroadcastId?.let { vm.saveSelectedArchivedBroadcastId(it) }
    }
}
