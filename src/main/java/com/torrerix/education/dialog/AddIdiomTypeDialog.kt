/*
 * Lets the user add a named type to a title-to-flag map kept as JSON in KVUtil, styled with the
 * theme colour from viewData. On confirm with non-empty text, the stored map is read (or started
 * empty), every entry plus the new title is put into a list of IdiomNoteTypeTitle, and any title
 * not yet in the map is added. The map is then written back under the same key, an event is posted
 * on EventBus, and the dialog closes. Reading, merging and saving all run inside one click
 * handler, so nothing is kept between clicks.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import com.relax.game.utils.util.KVUtil
import unnamed.EventBus
import unnamed.StringDecoder

class AddIdiomTypeDialog(
    private val context: Context,
    private val viewData: IdiomNoteViewData?
) : BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // With a null viewData the body is skipped, so no colours are set and neither close nor
        // confirm has a listener.
        viewData?.let { data ->
            binding.apply {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a valid
                // colour string, which stops the setup at this point.
                backCir.setStrokeColor(Color.parseColor(data.themeColor))
                addSure.setBackgroundColor(Color.parseColor(data.themeColor))
                addBack.setTextColor(Color.parseColor(data.themeColor))

                ivClose.setOnClickListener {
                    this@AddIdiomTypeDialog.dismiss()
                }
                addBack.setOnClickListener {
                    this@AddIdiomTypeDialog.dismiss()
                }
                addSure.setOnClickListener {
                    // Only a truly empty field is refused: a toast is shown and the dialog stays
                    // open, while whitespace-only text passes and is saved as a title.
                    if (typeEd.text.toString().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode("otHiqNDJn9LTj9+o1sLT0v/EgdfBl/L1n9vi"))
                    } else {
                        // The default "" is what sends a first save down the empty-map branch
                        // below.
                        val dataNameJson = KVUtil.getInstance(context)
                            .getString(StringDecoder.decode("LgoOLhwtDgoIDwZdWwkn"), "")
                        val newList = arrayListOf<BaseMultiItemData>()

                        //添加已有数据
                        val saveMap = if (dataNameJson == "") {
                            mutableMapOf<String, Boolean>()
                        } else {
                            // A stored value that is not valid JSON for this map type makes
                            // fromJson throw inside the click handler.
                            val dataNameList: MutableMap<String, Boolean> = Gson().fromJson(
                                dataNameJson,
                                object :
                                    TypeToken<MutableMap<String, Boolean>>() {}.type
                            )
                            dataNameList.forEach {
                                //设置已有数据
                                newList.add(
                                    IdiomNoteTypeTitle(
                                        it.key,
                                        it.value
                                    )
                                )
                            }
                            // The parsed map itself becomes saveMap, so the merge below adds to
                            // the existing entries.
                            dataNameList
                        }
                        //添加新增数据
                        newList.add(
                            IdiomNoteTypeTitle(typeEd.text.toString())
                        )
                        // Titles are map keys, so a name that already exists keeps its entry and
                        // flag instead of adding a duplicate.
                        newList.forEach { data ->
                            if (data is IdiomNoteTypeTitle) {
                                // For example, stored {"A":true} plus the new "B" saves
                                // {"A":true,"B":flag}, where the flag is the one a one-argument
                                // IdiomNoteTypeTitle carries, while adding "A" again leaves it
                                // true.
                                saveMap.getOrPut(data.title) { data.isSelect } //用已选择的
                            }
                        }
                        //保存数据
                        KVUtil.getInstance(context).putString(
                            StringDecoder.decode("LgoOLhwtDgoIDwZdWwkn"),
                            Gson().toJson(saveMap)
                        )
                        // The event is posted after putString, so a listener that reads this key
                        // again sees the new title.
                        EventBus.getInstance().post(
                            BaseEventData(StringDecoder.decode("Mh4DIAUXMxcRBTR/XQ42figDAg=="))
                        )
                        this@AddIdiomTypeDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated with no parent view.
     */
    override fun createViewBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(
            LayoutInflater.from(context)
        )
    }
}
