/*
 * Holds a student list and a set of selected ids. submitStudentList replaces both without telling
 * the listener, while setStudentIdList replaces only the selection and does tell it. A tap on a
 * row toggles that student and reports again. Student ids are trimmed before every lookup, but ids
 * passed in are stored as given. The list sent to the listener follows the order of the students
 * and leaves out selected ids that match no student.
 */
package com.valvilor.android.global.education.ui.broadcast.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent

/**
 * The students of a class with a check each; every change of the selection is handed to the
 * listener as the whole list of selected ids.
 */
class StudentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnStudentClickListener {
        fun onStudentClick(mStudentIdList: List<String>)
    }

    private var students: List<BroadcastCreateStudent> = emptyList()
    /**
     * A set, so a tap can toggle with one remove or add, and duplicate ids in the input collapse
     * into one.
     */
    private val selectedIds = mutableSetOf<String>()
    private var onStudentClickListener: OnStudentClickListener? = null

    fun submitStudentList(students: List<BroadcastCreateStudent>, selectedIds: List<String>) {
        this.students = students
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        notifyDataSetChanged()
    }

    /**
     * Use this when the selection changes from outside; the listener receives the filtered result
     * at once.
     */
    fun setStudentIdList(ids: List<String>) {
        selectedIds.clear()
        selectedIds.addAll(ids)
        notifyDataSetChanged()
        notifySelection()
    }

    fun setOnStudentClickListener(listener: OnStudentClickListener) {
        onStudentClickListener = listener
    }

    private fun notifySelection() {
        // Example: students a, b, c and a selection of {c, x, a} report [a, c].
        onStudentClickListener?.onStudentClick(students.map { it.id.trim() }.filter { it in selectedIds })
    }

    override fun getItemCount() = students.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_student, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val student = students[position]
        val id = student.id.trim()
        holder.itemView.findViewById<TextView>(R.id.tv_student_name).text = student.displayName
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.cb_student)
        checkBox.isChecked = id in selectedIds
        holder.itemView.setOnClickListener {
            // remove returns false when the id was not selected, and then the id is added, so one
            // tap toggles it.
            if (!selectedIds.remove(id)) selectedIds.add(id)
            // Only this row's checkbox is updated; the adapter does not rebind.
            checkBox.isChecked = id in selectedIds
            notifySelection()
        }
    }
}
