/*
 * Lists classes as rows that show each class's name and student count, and reports the tapped
 * row's ClassModel through the callback given at construction.
 */
package com.valvilor.android.global.education.ui.broadcast.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.ClassModel

class ClassAdapter(private val onClassClick: (ClassModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var classes: List<ClassModel> = emptyList()

    /**
     * Keeps the list passed in and redraws every row. An empty list shows no rows.
     */
    fun setData(classes: List<ClassModel>) {
        this.classes = classes
        notifyDataSetChanged()
    }

    override fun getItemCount() = classes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_class, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val classModel = classes[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_row_class_name).text = classModel.name
        // Fills the str_student_count format string with the class's student count.
        view.findViewById<TextView>(R.id.tv_row_class_student_count).text = String.format(
            view.context.getString(R.string.str_student_count), classModel.studentCount)
        // A new listener is set on each bind and captures this row's model, so a recycled view
        // reports the class now bound to it.
        view.setOnClickListener { onClassClick(classModel) }
    }
}
