/*
 * Shows goods images in a RecyclerView, loading each item's url into its row and passing taps on
 * the delete icon or the whole row to callbacks the caller registers. Assigning list replaces the
 * data and redraws every row. swapItems reorders two entries in the same list object, announces
 * the move, then launches a full refresh on the main scope. Both callbacks sit in nullable fields,
 * so taps before registration do nothing.
 */
package com.talnonex.main.ui.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsImage
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.mainScope
import com.talnonex.main.databinding.ItemUploadImageBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlinx.coroutines.launch

class UploadImageAdapter : RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {

    /**
     * Every assignment triggers a full rebind. swapItems later reorders this same object in place
     * through Collections.swap.
     */
    var list: List<GoodsImage> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onDeletedChildClick: ((adapter: RecyclerView.Adapter<*>, view: View, position: Int) -> Unit)? =
        null

    private var onAddDescClick: ((adapter: RecyclerView.Adapter<*>, view: View, position: Int) -> Unit)? =
        null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUploadImageBinding.inflate(LayoutInflater.from(parent.context),parent,false).root
        )
    }

    override fun getItemCount(): Int = list.size

    /**
     * The binding is re-created from the existing item view on each bind. Both click lambdas
     * capture the position as it was at bind time, so a row's callbacks report its old index until
     * it is bound again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ItemUploadImageBinding.bind(holder.itemView).also {
            val item = list[position]
            it.aivUploadImage.setUrl(item.url)
            it.aivDeleteImage.click { view ->
                onDeletedChildClick?.invoke(this, view, position)
            }
            it.root.click{view->
                onAddDescClick?.invoke(this,view,position)
            }
        }
    }
    fun addonDeletedChildClick(onDeletedChildClick: (adapter: RecyclerView.Adapter<*>, view: View, position: Int) -> Unit) {
        this.onDeletedChildClick = onDeletedChildClick
    }

    fun addOnAddDescClick(onAddDescClick: (adapter: RecyclerView.Adapter<*>, view: View, position: Int) -> Unit) {
        this.onAddDescClick = onAddDescClick
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        Collections.swap(list, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Rebinding every row after the move refreshes the position captured by each row's click
        // lambdas, so taps report indexes in the swapped order.
        mainScope.launch {
            notifyDataSetChanged()
        }
    }

}
