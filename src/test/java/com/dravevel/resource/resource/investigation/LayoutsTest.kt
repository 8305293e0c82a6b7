/*
 * Checks that each listed layout inflates to its generated data binding class. Inflating through
 * DataBindingUtil must give an instance of that class, and every public final field (the bound
 * view references) must be non-null. Binding the root view again must return the very same binding
 * object. Layouts are inflated with the app theme so theme attributes resolve.
 */
package com.dravevel.resource.resource.investigation

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

import java.lang.reflect.Modifier

class LayoutsTest : AppTest() {

    /**
     * Maps each layout id to the simple name of its binding class in the databinding package. A
     * layout that is not listed here is not checked.
     */
    private val layouts = mapOf(
        R.layout.activity_edit_pwd to "ActivityEditPwdBinding", R.layout.activity_login to "ActivityLoginBinding",
        R.layout.activity_login_xj to "ActivityLoginXjBinding", R.layout.activity_main to "ActivityMainBinding",
        R.layout.activity_splash to "ActivitySplashBinding", R.layout.fragment_contact to "FragmentContactBinding",
        R.layout.fragment_contact_child1 to "FragmentContactChild1Binding", R.layout.fragment_contact_child1_new to "FragmentContactChild1NewBinding",
        R.layout.fragment_contact_child2 to "FragmentContactChild2Binding", R.layout.fragment_contact_child3 to "FragmentContactChild3Binding",
        R.layout.fragment_contact_child4 to "FragmentContactChild4Binding", R.layout.fragment_mine to "FragmentMineBinding",
        R.layout.item_choose_mid to "ItemChooseMidBinding", R.layout.item_choose_mid_child to "ItemChooseMidChildBinding",
        R.layout.item_choose_mid_child3 to "ItemChooseMidChild3Binding", R.layout.item_choose_mid_child4 to "ItemChooseMidChild4Binding",
        R.layout.item_choose_mid_child_new to "ItemChooseMidChildNewBinding", R.layout.item_choose_mid_new to "ItemChooseMidNewBinding",
        R.layout.item_contact_type1 to "ItemContactType1Binding", R.layout.item_contact_type2 to "ItemContactType2Binding",
        R.layout.item_contact_type3 to "ItemContactType3Binding"
    )

    @Test
    fun everyKeptLayoutBindsWithEachView() {
        // AppTheme is applied so attributes the layouts take from the theme resolve during
        // inflation.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        for ((layout, name) in layouts) {
            // A throwaway FrameLayout supplies layout params. The view is not attached to it
            // because attachToParent is false.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
            val cls = Class.forName("com.dravevel.resource.resource.investigation.databinding.$name")
            assertTrue(name, cls.isInstance(binding))
            // Each public final field of the binding must have been found in the inflated tree.
            // The failure message names the class and the field that came up null.
            for (field in cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) }) {
                assertNotNull("$name.${field.name}", field.get(binding))
            }
            // the binding is kept on its root, so binding the view again gives the same one
            assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
    }
}
