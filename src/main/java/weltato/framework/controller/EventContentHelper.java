/*
 * Applies add, delete and modify events to a recycler fragment's list in place instead of
 * reloading it. Each handler acts only when the event type matches, the event key equals the given
 * key, and the fragment is active with a recycler view. A callback supplied by the caller locates
 * or edits the item, after which the adapter is notified and, if the fragment caches, its cached
 * JSON copy is rewritten.
 */
package weltato.framework.controller;

import com.alibaba.fastjson.JSON;
import com.weltato.data.Group;
import com.weltato.data.cache.CacheManager;

import weltato.framework.recycler.BaseRecyclerFragment;

public class EventContentHelper {
    public static void handleRecycleAdd(String key, EventContent content, BaseRecyclerFragment fragment, HandleRecycleAddCallBack callBack) {
        if (content.getType() == EventContent.Type.Add && content.getKey().equals(key) && fragment.isActive() && fragment.mRecyclerView != null) {
            if (content.getData() != null) {
                int index;
                // Nothing happens if seekIndex returns -1. Any other value is the insert position:
                // for example, 0 puts the new item at the top and the count goes from 5 to 6.
                if ((index = callBack.seekIndex(fragment.mList, content.getData())) != -1) {
                    fragment.mList.add(index, content.getData());
                    fragment.mList.setCount(fragment.mList.getCount() + 1);
                    fragment.mAdapter.notifyDataSetChanged();
                    if (fragment.hasCache()) {
                        // The whole list is serialized, so the cache matches what is displayed.
                        CacheManager.getInstance().put(fragment.isCacheBindUser, fragment.getCacheKey(), JSON.toJSONString(fragment.mList));
                    }
                }
            } else {
                // An add event with no data forces a full refresh, since there is nothing to
                // insert.
                fragment.autoSwipeRefresh();
            }
        }
    }

    public interface HandleRecycleAddCallBack {
        int seekIndex(Group list, Object data);
    }



    public static void handleRecycleDelete(String key, EventContent content, BaseRecyclerFragment fragment, HandleRecycleDelCallBack callBack) {
        if (content.getType() == EventContent.Type.Delete && content.getKey().equals(key) && fragment.isActive() && fragment.mRecyclerView != null) {
            int index;
            // An index of -1 means the item is not in the list, so the list, its count and the
            // cache stay unchanged.
            if ((index = callBack.seekIndex(fragment.mList, content.getData())) != -1) {
                fragment.mList.remove(index);
                fragment.mList.setCount(fragment.mList.getCount() - 1);
                fragment.mAdapter.notifyDataSetChanged();
                // Removing the last item switches the animator to page 2; if any items remain, it
                // is set to page 3.
                if (fragment.mList.isEmpty()) {
                    fragment.setViewAnimatorPage(2);
                } else {
                    fragment.setViewAnimatorPage(3);
                }
                if (fragment.hasCache()) {
                    CacheManager.getInstance().put(fragment.isCacheBindUser, fragment.getCacheKey(), JSON.toJSONString(fragment.mList));
                }
            }
        }
    }

    public interface HandleRecycleDelCallBack {
        int seekIndex(Group list, Object data);
    }


    public static void handleRecycleModify(String key, EventContent content, BaseRecyclerFragment fragment, HandleRecycleModifyCallBack callBack) {
        if (content.getType() == EventContent.Type.Modify && content.getKey().equals(key) && fragment.isActive() && fragment.mRecyclerView != null) {
            if (content.getData() != null) {
                // The callback edits the list itself and returns false when nothing changed, which
                // skips both the redraw and the cache write.
                if (callBack.handleModify(fragment.mList, content.getData())) {
                    fragment.mAdapter.notifyDataSetChanged();
                    if (fragment.hasCache()) {
                        CacheManager.getInstance().put(fragment.isCacheBindUser, fragment.getCacheKey(), JSON.toJSONString(fragment.mList));
                    }
                }
            } else {
                fragment.autoSwipeRefresh();
            }
        }
    }

    public interface HandleRecycleModifyCallBack {
        boolean handleModify(Group list, Object data);
    }
}
