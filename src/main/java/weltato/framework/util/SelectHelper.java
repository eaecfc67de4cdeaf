/*
 * Tracks single or multiple selection over a set of views, using each view's selected state as the
 * visible mark. Each view is registered with its list position stored as a tag. Every selection
 * change, whether from a tap, setSelect, setUnselect or the bulk setters, goes through onClick, so
 * the index lists and the listener stay in step.
 */
package weltato.framework.util;

import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

import java.util.ArrayList;

public class SelectHelper implements View.OnClickListener {

    private boolean isSingle;
    private boolean isSingleEmpty;//单选状态可否为空
    /**
     * -1 means no limit on multiple selection; single mode ignores this value.
     */
    private int maxCount = -1;
    public ArrayList<View> mViews = new ArrayList<>();
    /**
     * Index of the single-mode choice, or -1 when nothing is chosen.
     */
    private int mSingleIndex = -1;
    /**
     * Selected indices in the order they were chosen; in single mode it holds at most the one
     * current index.
     */
    private ArrayList<Integer> mSelectIndexs = new ArrayList<Integer>();
    private SelectListener listener;

    public SelectHelper(boolean isSingle) {
        this(isSingle, false);
    }

    public SelectHelper(boolean isSingle, boolean isSingleEmpty) {
        this.isSingle = isSingle;
        this.isSingleEmpty = isSingleEmpty;
    }

    /**
     * 将容器的所有子View添加为可选项
     *
     * @param rootView
     */
    public void quickAddItem(ViewGroup rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            addItem(rootView.getChildAt(i));
        }
    }

    public void addItem(View view) {
        mViews.add(view);
        // The tag is the view's index in mViews, which onClick reads back. A view added twice
        // keeps only the later index.
        view.setTag(R.id.tagId0, mViews.size() - 1);
        view.setOnClickListener(this);
    }

    public void onSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores out-of-range indices and already-selected items, so this call never deselects
     * through the toggle in onClick.
     */
    public void setSelect(int index) {
        if (index < 0 || index >= mViews.size()) return;
        if (mViews.get(index).isSelected()) {//已被选中
            return;
        } else {
            onClick(mViews.get(index));
        }
    }

    public void setUnselect(int index) {
        if (isSingle) {
            //单选无法更改选中其他
            return;
        }
        if (index < 0 || index >= mViews.size()) return;
        if (!mViews.get(index).isSelected()) {//没被选中
            return;
        } else {
            onClick(mViews.get(index));
        }
    }

    /**
     * Only unselected views are clicked, so nothing is toggled off; with a maxCount set, items
     * past the limit stay unselected.
     */
    public void setAllSelect() {
        if (isSingle) {
            return;
        }
        for (View view : mViews) {
            if (view.isSelected()) {
                continue;
            } else
                onClick(view);
        }
    }

    public void setAllUnselect() {
        if (isSingle) {
            return;
        }
        for (View view : mViews) {
            if (!view.isSelected()) {
                continue;
            } else
                onClick(view);
        }
    }

    public Integer getSingleIndex() {
        return mSingleIndex;
    }

    /**
     * Returns the live list, so callers see later changes, and their edits to it affect this
     * helper.
     */
    public ArrayList<Integer> getSelectIndex() {
        return mSelectIndexs;
    }

    public ArrayList<View> getSelectView() {
        ArrayList<View> arrayList = new ArrayList<>();
        for (Integer integer : mSelectIndexs) {
            arrayList.add(mViews.get(integer));
        }
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        int index = (int) view.getTag(R.id.tagId0);
        if (isSingle) {
            // A second tap on the current single choice clears it only when isSingleEmpty allows
            // an empty selection; otherwise the tap is ignored.
            if (index == mSingleIndex) {
                //多次选中
                if (isSingleEmpty) {
                    mViews.get(index).setSelected(false);
                    mSingleIndex = -1;
                    mSelectIndexs.clear();
                    if (listener != null)
                        listener.onUnselect(index, mViews.get(index));
                }
            } else {
                //重新选中
                if (mSingleIndex != -1) {
                    // The previous choice is unselected and reported before the new one is
                    // selected.
                    mViews.get(mSingleIndex).setSelected(false);
                    if (listener != null)
                        listener.onUnselect(mSingleIndex, mViews.get(mSingleIndex));
                }
                mSingleIndex = index;
                mViews.get(index).setSelected(true);
                mSelectIndexs.clear();
                mSelectIndexs.add(mSingleIndex);
                if (listener != null)
                    listener.onSelect(index, mViews.get(index));
            }
        } else {
            // Multiple mode toggles the tapped view, and remove(new Integer(index)) removes by
            // value rather than by position. At the limit an unselected tap is ignored: with
            // maxCount 2 and indices 0 and 3 chosen, tapping 5 changes nothing.
            if (view.isSelected()) {
                //该项被选中，状态改变为未选中，移除列表
                mSelectIndexs.remove(new Integer(index));
                mViews.get(index).setSelected(false);
                if (listener != null)
                    listener.onUnselect(index, mViews.get(index));
            } else {
                //被选的数量
                if (maxCount == -1 || maxCount > mSelectIndexs.size()) {
                    mSelectIndexs.add(index);
                    mViews.get(index).setSelected(true);
                    if (listener != null)
                        listener.onSelect(index, mViews.get(index));
                }
            }
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface SelectListener {
        void onSelect(int index, View view);

        void onUnselect(int index, View view);
    }
}
