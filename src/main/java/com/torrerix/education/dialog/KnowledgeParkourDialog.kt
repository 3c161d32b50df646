/*
 * Shows a themed confirmation dialog with an avatar, a title, optional body text and optional
 * confirm and cancel buttons. The constructor is private, so instances come only from the nested
 * Builder. Constructor arguments are copied into mutable fields. initView pushes all of those
 * fields onto the binding when the view inflates and again after every setter, so the fields alone
 * decide what is shown. Each button runs its stored callback, if there is one, and then dismisses
 * the dialog, and a null text for a button or the body hides that view instead of showing it
 * empty.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import unnamed.StringDecoder

/**
 * The defaults for body, confirm and cancel text are the same encoded strings the Builder starts
 * with, so a dialog shows those texts unless they are overridden.
 */
class KnowledgeParkourDialog private constructor(
    private val context: Context,
    avatar: Any? =null,
    titleText: String="",
    text: String?=StringDecoder.decode("oe/KpOfunPHQheWwOJ/IqKDD86fc0Z3S1oXlsA=="),
    confirmText: String?=StringDecoder.decode("oNXApsrf"),
    cancelText: String?=StringDecoder.decode("ru7npPbI"),
    confirmCallback: (()->Unit)?=null,
    cancelCallback: (()->Unit)?=null,
    viewData: BaseJsonViewData?=null
):BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context) {
    private var avatar = avatar;
    private var titleText = titleText;
    private var text = text;
    private var confirmText = confirmText;
    private var cancelText = cancelText;
    private var confirmCallback = confirmCallback;
    private var cancelCallback = cancelCallback;
    private var viewData = viewData

    init {
        createViewBinding()
    }

    /**
     * Reapplies every field to the binding. Inside with(binding) the bare names avatar, text,
     * title, confirm and cancel resolve to views, so the qualified this@KnowledgeParkourDialog is
     * needed to reach the dialog's own fields. Because setOnClickListener keeps only one listener,
     * the listeners are replaced on each call rather than stacked.
     */
    private fun initView() = with(binding){
        GlideUtils.load(context,avatar,this@KnowledgeParkourDialog.avatar)
        confirm.text = this@KnowledgeParkourDialog.confirmText
        cancel.text = this@KnowledgeParkourDialog.cancelText

        // The callback runs before dismiss, so the dialog is still open while it runs, and a null
        // callback just closes the dialog.
        confirm.setOnClickListener {
            this@KnowledgeParkourDialog.confirmCallback?.invoke()
            dismiss()
        }

        cancel.setOnClickListener {
            this@KnowledgeParkourDialog.cancelCallback?.invoke()
            dismiss()
        }

        title.text = this@KnowledgeParkourDialog.titleText
        text.text = this@KnowledgeParkourDialog.text

        // Visibility is recomputed on every call, so setting a text back to non-null after a null
        // makes the view reappear.
        cancel.visibility = if (this@KnowledgeParkourDialog.cancelText==null) View.GONE else View.VISIBLE

        confirm.visibility = if (this@KnowledgeParkourDialog.confirmText==null) View.GONE else View.VISIBLE

        text.visibility = if (this@KnowledgeParkourDialog.text==null) View.GONE else View.VISIBLE

        // Without view data the layout's own colours stay. Color.parseColor throws
        // IllegalArgumentException if themeColor is not a recognised colour string such as
        // #RRGGBB, so that input fails here at inflate or on any later setter.
        viewData?.let {
            val parseColor = Color.parseColor(it.themeColor)
            cancelContainer.setStrokeColor(parseColor)
            cancel.setTextColor(parseColor)
            confirm.setBackgroundColor(parseColor)
        }
    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Clears the body, both button texts, both callbacks and the avatar, which hides the body and
     * both buttons, while the title and view data are kept. Each setter reruns initView, so this
     * redraws six times.
     */
    fun reset(){
        setText(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)
    }

    /**
     * Loads the image directly and then again through initView, which loads the same value into
     * the same view.
     */
    fun setAvatar(avatar: Any?) {
        this.avatar = avatar
        GlideUtils.load(context,binding.avatar,avatar)
        initView()
    }

    fun setCancelCallback(cancelCallback: (() -> Unit)?) {
        this.cancelCallback = cancelCallback
        initView()
    }

    fun setCancelText(cancelText: String?) {
        this.cancelText = cancelText
        binding.cancel.text = cancelText
        initView()
    }

    fun setConfirmCallback(confirmCallback: (() -> Unit)?) {
        this.confirmCallback = confirmCallback
        initView()
    }

    fun setConfirmText(confirmText: String?) {
        this.confirmText = confirmText
        binding.confirm.text = confirmText
        initView()
    }

    fun setText(text: String?) {
        this.text = text
        binding.text.text = text
        initView()
    }

    fun setTitleText(titleText: String) {
        this.titleText = titleText
        binding.title.text = titleText
        initView()
    }

    /**
     * Passing null leaves any colours already applied on the views, because initView only sets
     * colours when view data is present.
     */
    fun setViewData(viewData: KnowledgeParkourViewData?) {
        this.viewData = viewData
        initView()
    }

    /**
     * Collects settings and creates the dialog in build. Cancelability is not a constructor
     * argument, so it is applied to the new instance afterwards.
     */
    class Builder(private val context: Context) {
        private var title: String = ""
        private var text: String? = StringDecoder.decode("oe/KpOfunPHQheWwOJ/IqKDD86fc0Z3S1oXlsA==")
        private var confirmText: String? = StringDecoder.decode("oNXApsrf")
        private var cancelText: String? = StringDecoder.decode("ru7npPbI")
        private var isCancelable: Boolean = true
        private var confirmCallback: (() -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private var viewData: BaseJsonViewData? =null
        private var avatar: Any? = null

        fun build(): KnowledgeParkourDialog {
            return KnowledgeParkourDialog(
                context,
                avatar,
                title,
                text,
                confirmText,
                cancelText,
                confirmCallback,
                cancelCallback,
                viewData
            ).apply {
                setCancelable(isCancelable)
            }
        }

        fun setAvatar(avatar: Any): Builder {
            this.avatar = avatar
            return this
        }

        fun setCancelCallback(cancelCallback: () -> Unit): Builder {
            this.cancelCallback = cancelCallback
            return this
        }

        /**
         * Passing null here hides the cancel button in the built dialog.
         */
        fun setCancelText(cancelText: String?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setConfirmCallback(confirmCallback: () -> Unit): Builder {
            this.confirmCallback = confirmCallback
            return this
        }

        fun setConfirmText(confirmText: String?): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setViewData(viewData: BaseJsonViewData?): Builder {
            this.viewData = viewData
            return this
        }
    }
}
