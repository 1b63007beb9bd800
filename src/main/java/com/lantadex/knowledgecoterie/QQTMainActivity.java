/*
 * Main screen that shows three pages, a coterie list, a material page and a personal page, in a
 * ViewPager with a tab bar kept in sync with it. Tab taps and swipes both end in onPageSelected,
 * which recolors the tabs and moves the pager. A static reference to the live instance lets other
 * components, such as the push receiver, run code against it through getInstance, and onDestroy
 * clears it. start passes a type and coterie and knowledge ids as extras, which onCreate may use
 * to open a knowledge page on top. The back key shows an exit prompt for two seconds instead of
 * leaving.
 */
package com.lantadex.knowledgecoterie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;
import com.lantadex.knowledgecoterie.material.QQTMaterialFragment;
import com.lantadex.knowledgecoterie.my.QQTMyFragment;
import com.lantadex.knowledgecoterie.util.UpgradeUtil;

import java.util.ArrayList;
import java.util.List;

import org.lantadex.knowledgecoterie.ui.coterie.CoterieListFragment;

public class QQTMainActivity extends BaseActivity {

    /**
     * Null before the first onCreate and after onDestroy; getInstance then skips its callback
     * without notice.
     */
    @SuppressLint("StaticFieldLeak")
    private static QQTMainActivity instance;

    /**
     * The callback runs synchronously on the caller's thread, and only when an instance exists.
     */
    public static void getInstance(Function.F1<QQTMainActivity> onGet) {
        if (instance != null) onGet.apply(instance);
    }
    /**
     * The extras are read back in onCreate. Type 1 with positive coterie and knowledge ids opens
     * the knowledge page on top. Note that coterieId comes before knowledgeId here.
     */
    public static void start(BaseActivity context, long coterieId, long knowledgeId ,int clickType) {
        Intent intent = new Intent(context, QQTMainActivity.class);
        intent.putExtra("knowledgeId",knowledgeId);
        intent.putExtra("coterieId",coterieId);

        intent.putExtra("type",clickType);


        context.startActivity(intent);
    }

    @BindView(R.id.mainViewPager)
    protected ViewPager mainViewPager;
    @BindView(R.id.mainCoterieIcon)
    protected FontTextView mainCoterieIcon;
    @BindView(R.id.mainCoterieText)
    protected TextView mainCoterieText;
    @BindView(R.id.mainCoterieTab)
    protected LinearLayout mainCoterieTab;
    @BindView(R.id.mainMaterialIcon)
    protected FontTextView mainMaterialIcon;
    @BindView(R.id.mainMaterialText)
    protected TextView mainMaterialText;
    @BindView(R.id.mainMaterialTab)
    protected LinearLayout mainMaterialTab;
    @BindView(R.id.mainMyIcon)
    protected FontTextView mainMyIcon;
    @BindView(R.id.mainMyText)
    protected TextView mainMyText;
    @BindView(R.id.mainMyTab)
    protected LinearLayout mainMyTab;

    @BindColor(R.color.color_B7472A)
    protected int selColor;
    @BindColor(R.color.color_999999)
    protected int unSelColor;

    /**
     * List order defines the page index: 0 is the coterie list, 1 material and 2 my, matching the
     * cases in onPageSelected.
     */
    final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The extras default to 0 when absent, so a plain launch never matches the check at the end
       // of onCreate.
       final int mType=getIntent().getIntExtra("type",0) ;
       final long mCoterieId= getIntent().getLongExtra("coterieId",0);
       final long mKnowledgeId = getIntent().getLongExtra("knowledgeId",0);

        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        // Published only after the views are bound, so a getInstance callback never sees unbound
        // fields.
        QQTMainActivity.instance = this;
        fragmentList.add(new CoterieListFragment());
        fragmentList.add(QQTMaterialFragment.getInstance(this));
        fragmentList.add(QQTMyFragment.getInstance(this));
        mainViewPager.setAdapter(new QQTPagerAdapter());
        // A limit equal to the page count (3) keeps all three fragments alive while the user
        // switches pages.
        mainViewPager.setOffscreenPageLimit(fragmentList.size());
        // Sets the initial highlight, since the pager fires no selection event for its first page.
        this.onPageSelected(0);
        // Only type 1 with both ids positive opens the knowledge page; this activity still stays
        // underneath it.
        if (mType==1&&mCoterieId>0&&mKnowledgeId>0)
            QQTKnowledgeInfoActivity.start(this,mCoterieId,mKnowledgeId);
    }
    @Override
    protected void onStart() {
        // Runs on every start, including a return from the background, not only on first launch.
        UpgradeUtil.upgrade(this);
        super.onStart();
    }

    @OnClick({R.id.mainCoterieIcon, R.id.mainCoterieText, R.id.mainCoterieTab})
    protected void onMainCoterieClicked() {
        this.onPageSelected(0);
    }

    @OnClick({R.id.mainMaterialIcon, R.id.mainMaterialText, R.id.mainMaterialTab})
    protected void onMainMaterialClicked() {
        this.onPageSelected(1);
    }

    @OnClick({R.id.mainMyIcon, R.id.mainMyText, R.id.mainMyTab})
    protected void onMainMyViewClicked() {
        this.onPageSelected(2);
    }

    /**
     * Reached both from tab clicks and from pager swipes. After a click, setCurrentItem fires this
     * method again through the listener, and that second setCurrentItem targets the page already
     * current, so the loop stops.
     */
    @OnPageChange(value = R.id.mainViewPager, callback = OnPageChange.Callback.PAGE_SELECTED)
    protected void onPageSelected(int pos) {
        // Resets all six views to the unselected color and then highlights one tab; a pos outside
        // 0..2 leaves every tab unselected and the pager unchanged.
        mainCoterieIcon.setTextColor(unSelColor);
        mainCoterieText.setTextColor(unSelColor);
        mainMaterialIcon.setTextColor(unSelColor);
        mainMaterialText.setTextColor(unSelColor);
        mainMyIcon.setTextColor(unSelColor);
        mainMyText.setTextColor(unSelColor);

        switch (pos) {
            case 0:
                mainCoterieIcon.setTextColor(selColor);
                mainCoterieText.setTextColor(selColor);
                mainViewPager.setCurrentItem(0);
                break;
            case 1:
                mainMaterialIcon.setTextColor(selColor);
                mainMaterialText.setTextColor(selColor);
                mainViewPager.setCurrentItem(1);
                break;
            case 2:
                mainMyIcon.setTextColor(selColor);
                mainMyText.setTextColor(selColor);
                mainViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super, so it never closes the activity directly; only the
        // dialog's callback can leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QQTMainActivity activity = this;
            ToastDialog dialog = new ToastDialog(activity);
            dialog.setText(R.string.press_the_exit_procedure_again);
            // The callback sends the user to the home screen and then ends the whole process with
            // System.exit.
            dialog.setOnBackCallback(() -> {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                activity.startActivity(intent);
                System.exit(0);
            });
            dialog.show();
            // Dismisses the prompt after 2000 ms, which limits the window in which the dialog's
            // back callback can fire.
            UiThreadExecutor.post(() -> {
                if (dialog.isShowing()) dialog.dismiss();
            }, 2000);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads fragmentList each time it is asked, so the list must be filled before the adapter is
     * attached.
     */
    protected class QQTPagerAdapter extends FragmentPagerAdapter {
        public QQTPagerAdapter() {
            super(QQTMainActivity.this.getSupportFragmentManager());
        }
        @Override
        @NonNull
        public Fragment getItem(int position) {
            return QQTMainActivity.this.fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return QQTMainActivity.this.fragmentList.size();
        }

    }
    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so a newer instance created before
        // this one's destroy is kept.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
