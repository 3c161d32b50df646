// Stand-in for the maker's base activity (not served): sets the layout, binds it with the
// binding class the subclass names and calls initView.
package com.relax.relaxbaseui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: VB

    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("bind", View::class.java).invoke(null, root) as VB
        initView(savedInstanceState)
    }
}
