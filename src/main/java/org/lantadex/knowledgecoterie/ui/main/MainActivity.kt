/*
 * Hosts the app's main screen: a three-page ViewPager2 of the coterie list, cloud and home
 * fragments, with a tab strip whose label and icon colours follow the selected page. A static
 * INSTANCE, set in onCreate and cleared in onDestroy, lets other code start this activity with
 * extras, run auto-login or open the login screen without holding a context. On creation it also
 * starts MainService, runs the upgrade check and forwards start extras to the knowledge list or
 * detail screens. The back key shows a two-second prompt whose back callback exits the
 * application.
 */
package org.lantadex.knowledgecoterie.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.ui.cloud.CloudFragment
import org.lantadex.knowledgecoterie.ui.coterie.CoterieListFragment
import org.lantadex.knowledgecoterie.ui.home.HomeFragment
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity
import org.lantadex.knowledgecoterie.ui.user.LoginActivity
import org.lantadex.knowledgecoterie.util.UpgradeUtil
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Only this class assigns it; it is null whenever no MainActivity is alive.
         */
        var INSTANCE: MainActivity? = null
            private set

        @JvmStatic
        fun getInstance() = INSTANCE

        /**
         * The default of 0 for every value opens the coterie page and forwards nothing, because
         * onCreate only acts on ids above 0; these extras are read only in onCreate.
         */
        fun start(
            activity: BaseActivity,
            currentItem: Int = 0,
            knowledgeId: Long = 0L,
            coterieId: Long = 0L,
            type: Int = 0,
        ) {
            val intent = Intent(activity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .apply {
                    putExtra("currentItem", currentItem)
                    putExtra("knowledgeId", knowledgeId)
                    putExtra("coterieId", coterieId)
                    putExtra("type", type)
                }
            activity.startActivity(intent)
        }

        /**
         * Does nothing without a live instance; the first callback opens the login screen and the
         * second runs complete in the activity's lifecycleScope, so that work is cancelled when
         * the activity is destroyed.
         */
        fun autoLoginHandler(complete: suspend () -> Unit = {}) {
            INSTANCE?.let {
                it.model.autoLoginHandler(
                    { LoginActivity.start(it) },
                    { it.lifecycleScope.launch { complete() } })
            }
        }

        /**
         * Returns null and opens nothing when no instance exists.
         */
        fun toLoginActivity() =
            INSTANCE?.let {
                LoginActivity.start(it)
            }
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var tabLabelMap: Map<Int, TextView>
    private lateinit var tabIconMap: Map<Int, TextView>
    private val model: StartViewModel by viewModels()

    /**
     * Created once per activity and returned as-is by createFragment, so the pager shows these
     * exact instances.
     */
    private val materialFragment = CloudFragment()

    private val coterieFragment = CoterieListFragment()
    private val homeFragment = HomeFragment()

    // 选中颜色
    private val selectColor: Int by lazy {
        ContextCompat.getColor(this, R.color.color_B7472A)
    }

    // 未选中颜色
    private val normalColor: Int by lazy {
        ContextCompat.getColor(this, R.color.color_999999)
    }

    /**
     * Lazy so the intent is read only after the activity exists; for example, 2 opens the home
     * page and a missing extra gives 0, the coterie page.
     */
    private val currentItem: Int by lazy {
        intent.getIntExtra("currentItem", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        INSTANCE = this
        binding = setContentView(R.layout.activity_main) {
            this.lifecycleOwner = this@MainActivity
            this.model = this@MainActivity.model
        }

        // keys are the pager positions of the matching fragments
        tabLabelMap = mapOf(
            1 to binding.materialTabLabel,
            0 to binding.coterieTabLabel,
            2 to binding.homeTabLabel
        )
        tabIconMap = mapOf(
            1 to binding.materialTabIcon,
            0 to binding.coterieTabIcon,
            2 to binding.homeTabIcon
        )
        val fragmentList = listOf(
            coterieFragment,
            materialFragment,
            homeFragment
        )
        binding.mainViewPager.adapter =
            object : FragmentStateAdapter(this@MainActivity) {
                override fun createFragment(position: Int): Fragment = fragmentList[position]
                override fun getItemCount(): Int = fragmentList.size
            }
        // Greys every tab before colouring the selected one, so exactly one tab is highlighted for
        // positions 0 to 2.
        binding.mainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLabelMap.forEach {
                    it.value.setTextColor(normalColor)
                }
                tabIconMap.forEach {
                    it.value.setTextColor(normalColor)
                }
                tabLabelMap[position]?.setTextColor(selectColor)
                tabIconMap[position]?.setTextColor(selectColor)
            }
        })

        // False jumps without the scroll animation; the callback above is already registered, so
        // the jump also colours its tab.
        binding.mainViewPager.setCurrentItem(currentItem, false)
        (binding.mainViewPager.getChildAt(0) as RecyclerView?)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        MainService.start(this)
        UpgradeUtil.upgrade(this)
        // The start link's values open what a pushed message with them opens (MyMessageReceiver).
        val coterieId = intent.getLongExtra("coterieId", 0L)
        val knowledgeId = intent.getLongExtra("knowledgeId", 0L)
        val type = intent.getIntExtra("type", 0)
        // For example, coterieId 5 with type 0 opens that coterie's list; type 1 also needs
        // knowledgeId above 0, and any other type opens nothing.
        if (coterieId > 0 && type == 0) KnowledgeListActivity.start(this, coterieId)
        if (coterieId > 0 && type == 1 && knowledgeId > 0) KnowledgeInfoActivity.start(this, coterieId, knowledgeId)
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's reference when an older one is destroyed
        // after the newer one's onCreate.
        if (INSTANCE === this) INSTANCE = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val toastDialog = ToastDialog(this)
                toastDialog.setText(R.string.press_the_exit_procedure_again)
                toastDialog.setOnBackCallback { App.app.exitApplication(this) }.show()
                // Closes the prompt after 2000 ms if it is still showing.
                ThreadExecutor.postUi(2000) {
                    if (toastDialog.isShowing) toastDialog.dismiss()
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        // For the back key super is never called, so the default back handling is skipped and the
        // activity stays open.
        return false
    }
}
