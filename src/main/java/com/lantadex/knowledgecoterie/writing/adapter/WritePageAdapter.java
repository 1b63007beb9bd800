/*
 * Feeds a ViewPager with handwriting pages held as HandWriteData entries, each pairing a page
 * fragment with its PageData. addWriteData, removeWriteData and clearWriteData change the list and
 * call notifyDataSetChanged. The pager then asks getItemPosition where each shown fragment now
 * sits. getItemId gives each entry its own key, so a page keeps its fragment when other pages are
 * added or removed ahead of it.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.writing.HandWriteFragment;
import com.lantadex.knowledgecoterie.writing.HandWritePage;
import com.lantadex.knowledgecoterie.writing.data.PageData;

import java.util.ArrayList;
import java.util.List;

public class WritePageAdapter extends FragmentPagerAdapter {

    private final List<HandWriteData> dataList = new ArrayList<>();

    public WritePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public HandWritePage getItem(int position) {
        return get(position).writePage;
    }

    @Override
    public long getItemId(int position) {
        return get(position).id;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list reports its new index, while one whose entry was removed
        // gets POSITION_NONE so the pager drops it. For example, after removeWriteData(0), the
        // page that was at index 1 answers 0.
        if (object instanceof Fragment) {
            for (int i = 0; i < dataList.size(); i++) {
                HandWriteData data = dataList.get(i);
                if (data.writePage.equals(object)) {
                    return i;
                }
            }
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public HandWriteData get(int position) {
        return dataList.get(position);
    }

    public void addWriteData(HandWriteData data) {
        dataList.add(data);
        notifyDataSetChanged();
    }

    public void removeWriteData(int index) {
        dataList.remove(index);
        notifyDataSetChanged();
    }

    public void clearWriteData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * This is the live list, so changes made through it skip notifyDataSetChanged.
     */
    public List<HandWriteData> getWritePageList() {
        return dataList;
    }

    public void foreach(Function.F2<HandWriteData, Integer> callback) {
        for (int i = 0; i < dataList.size(); i++) {
            callback.apply(dataList.get(i), i);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public static class HandWriteData {

        public final HandWritePage writePage;
        public final HandWriteFragment fragment;
        public final PageData pageData;
        /**
         * Assigned when the entry is built; getItemId returns it.
         */
        public long id = PKGenerator.key();

        public HandWriteData(HandWritePage writePage, PageData pageData, HandWriteFragment fragment) {
            this.writePage = writePage;
            this.fragment = fragment;
            this.pageData = pageData;
        }

    }
}
