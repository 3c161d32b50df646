/*
 * Lists the labels that can be added to or removed from a caller's set, taken from a fixed list of
 * nine labels and compared against dataList. With type 1 it offers the labels not yet in dataList,
 * and with type 2 the labels already in it. Any other type leaves the list empty and the header
 * untouched. Tapping an item's btn view opens a DeleteOrAddDialog of the same type and closes this
 * dialog, and the chosen label reaches click only through that second dialog's callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationDialogLeaningBottleAddOrDelBinding
import unnamed.StringDecoder

class LeaningBottleAddOrDelDialog(val dialogContext: Context,val type:Int,val dataList:List<String>,val viewData:LeaningBottleViewData,val click:(String)->Unit):BaseDialog<EducationDialogLeaningBottleAddOrDelBinding>(dialogContext) {
    /**
     * The order here sets the order shown. For example, if dataList holds three of these nine
     * labels, type 1 lists the other six and type 2 lists those three.
     */
    private val labelList = mutableListOf(StringDecoder.decode("oNXbpOH6ncfYgu2Z3cbb0/7SgsXOl+Hel9bQ"),StringDecoder.decode("o9H6p+Trnezdgva31sLd3sTTgsvqncb7ndPl1LbFtq3qgdvI"),StringDecoder.decode("oNXbpOH6ncfYgu2Z3cbb0/fhguzXncb6"),StringDecoder.decode("ofv+qfPAnObhj/SX1eX23ujog/n/mvnOneDC3o7ytobIi8rnns7z"),StringDecoder.decode("oNXbpOH6ncfYgu2Z3cbb0v/DguzXncb6"),StringDecoder.decode("ofv+qfPAnObhj/SX1eX23ujog/n/mvnOneDC3o7yt47qi8rnns7z"),StringDecoder.decode("ofjgp+3enOX/jPiS"),StringDecoder.decode("oPrSpNziktLQjPmN"),StringDecoder.decode("odLzptXInOX/jPiS"))
    override fun onViewInflate() {
        val adapter = LeaningBottleDialogAdapter(type,viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        if (type==1){
            binding.container.text = StringDecoder.decode("r8HQp8bJn/nYjuSR1eDX0+rIg/jRlPLjkf/m1qHM")
            val addList = arrayListOf<String>()
            labelList.forEach { s ->
               if (!dataList.contains(s)){
                  addList.add(s)
               }
            }
            adapter.setList(addList)
        }else if (type==2){
            binding.container.text = StringDecoder.decode("r8HQqPH7nPjRjuSR2tzS08/OjtjVleD3ncf/1Yvatb7Xh/L+luHM")
            val delList = arrayListOf<String>()
            labelList.forEach { s ->
                if (dataList.contains(s)){
                    delList.add(s)
                }
            }
            adapter.setList(delList)
        }
        // Only clicks on the child with id btn do anything, and clicks on other children are
        // ignored.
        adapter.setOnItemChildClickListener { itemAdapter, view, position ->
            if (view.id==R.id.btn){
                DeleteOrAddDialog(context,type,{
                    click(itemAdapter.getItem(position) as String)
                }).show()
                // This dialog closes right away, before the second dialog's callback fires, so
                // click is called after this list is already gone.
                dismiss()
            }
        }
    }

    override fun createViewBinding(): EducationDialogLeaningBottleAddOrDelBinding {
        return EducationDialogLeaningBottleAddOrDelBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
