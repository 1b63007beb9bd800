/*
 * A scrollable tab row that works as a breadcrumb trail: adding a tab selects it, and selecting
 * any tab removes every tab after it. The view listens to its own selection events and forwards
 * them to lambdas set through the setters, which default to doing nothing. Dividers are drawn
 * between tabs on the tab strip.
 */
package org.lantadex.knowledgecoterie.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.context.Utils

class BreadcrumbTabView : TabLayout, TabLayout.OnTabSelectedListener {
	private var onTabUnselectedListener: (tab: Tab)-> Unit = {}
	private var onTabReselectedListener: (tab: Tab)-> Unit = {}
	private var onTabSelectedListener: (tab: Tab)-> Unit = {}
	
	init {
		addOnTabSelectedListener(this)
		// The first child is taken as the tab strip; if there is no child, divider setup is
		// skipped.
		val tabStrip = getChildAt(0) as LinearLayout?
		if (tabStrip != null) {
			tabStrip.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.tab_divider)
			tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
			tabStrip.dividerPadding = Utils.dp2px(context, 12.0F)
		}
	}
	
	constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
		tabGravity = GRAVITY_FILL
		tabMode = MODE_SCROLLABLE
	}
	
	fun setOnTabUnselectedListener(listener: (tab: Tab)-> Unit) {
		onTabUnselectedListener = listener
	}
	
	fun setOnTabReselectedListener(listener: (tab: Tab)-> Unit) {
		onTabReselectedListener = listener
	}
	
	fun setOnTabSelectedListener(listener: (tab: Tab)-> Unit) {
		onTabSelectedListener = listener
	}
	
	fun addNewTab(@StringRes text: Int, tag: Any? = null) {
		val newTab = newTab().setText(text)
		newTab.tag = tag
		addTab(newTab)
		// Selecting the new tab fires onTabSelected, which trims the tabs after it (there are
		// none, since it is last) and then calls the selected listener.
		selectTab(newTab)
	}
	
	fun addNewTab(text: CharSequence, tag: Any? = null){
		val newTab = newTab().setText(text)
		newTab.tag = tag
		addTab(newTab)
		selectTab(newTab)
	}

	fun removeLastTab(): Tab?{
		// The first tab is never removed; with one or zero tabs nothing changes and null is
		// returned.
		if (tabCount <= 1) return null
		removeTabAt(tabCount - 1)
		val lastTab = getTabAt(tabCount - 1)
		// The returned tab is the one that is now last, after it has been selected.
		selectTab(lastTab)
		return lastTab
	}
	
	/**
	 * Each removal shifts later tabs down, so index from is removed each time; e.g. from 2, to 5
	 * removes the tabs at 2, 3 and 4.
	 */
	fun removeViewRange(from:Int, to: Int = tabCount){
		for (i in from until to){
			removeTabAt(from)
		}
	}
	
	override fun onTabReselected(tab: Tab?) {
		tab?.let { this.onTabReselectedListener(it) }
	}
	
	override fun onTabSelected(tab: Tab?) {
		// 移除选中标签之后的所有标签
		val index = (tab?.position ?: 0) + 1
		// index stays fixed because each removal shifts the next tab into that spot. The loop ends
		// when tabCount drops to index.
		while (index < tabCount) {
			removeTabAt(index)
		}
		tab?.let {
			this.onTabSelectedListener(it)
		}
	}
	
	override fun onTabUnselected(tab: Tab?) {
		tab?.let { this.onTabUnselectedListener(it) }
	}
}
