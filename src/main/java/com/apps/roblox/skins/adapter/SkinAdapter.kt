/*
 * Lists skins as plain text rows that are built in code, with no layout file. setItems swaps in a
 * new list and redraws every row, and each bound row passes its own item to onOpen when tapped.
 */
package com.apps.roblox.skins.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SkinItem
import com.apps.roblox.skins.R
import com.google.android.material.textview.MaterialTextView

/** The category and search lists: each item's name; a tap opens the item. */
class SkinAdapter(private val onOpen: (SkinItem) -> Unit) : RecyclerView.Adapter<SkinAdapter.Holder>() {
    private var items: List<SkinItem> = emptyList()

    class Holder(val nameView: MaterialTextView) : RecyclerView.ViewHolder(nameView)

    fun setItems(items: List<SkinItem>) {
        // Keeps a reference to the caller's list rather than a copy, so changes to that list
        // appear only after another setItems call.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val nameView = MaterialTextView(parent.context)
        // setPadding takes pixels, not dp.
        nameView.setPadding(24, 32, 24, 32)
        nameView.textSize = 18f
        nameView.setTextColor(parent.context.getColor(R.color.text))
        return Holder(nameView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.name
        // A fresh listener is set on every bind, so a recycled row opens the item it now shows.
        holder.nameView.setOnClickListener { onOpen(item) }
    }
}
