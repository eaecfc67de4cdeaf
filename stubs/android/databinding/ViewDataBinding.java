/*
 * Stand-in for the Android data binding runtime (android.databinding:library, not served by Maven
 * Central): ViewDataBinding, the base class of the generated com.weltato.app.databinding.*Binding
 * classes. It holds the layout's root, finds the views and included bindings a generated class asks
 * for (mapBindings), keeps the binding on its root view, and runs the generated executeBindings()
 * when a rebind is requested. Rebinds run at once on the calling thread (the real library posts
 * them to the next frame), so results are deterministic under Robolectric.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /**
     * Key of the view tag that holds a root's binding. A tag key must look like an application
     * resource id (package byte 2 or more); package 0x7e is not used by any package of this app,
     * so the key cannot clash with a real id.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;

    private static final String INCLUDE_TAG_PREFIX = "layout/";
    private static final String INCLUDE_TAG_SUFFIX = "_0";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    /** The binding whose layout includes this one; rebinds go through it. */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private boolean mIsExecutingPendingBindings;

    private boolean mRebindRequested;

    /**
     * The component and the number of observed local fields are part of the generated classes'
     * contract; this app's layouts have no binding adapters and no observable expressions, so
     * neither is needed here.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
    }

    /**
     * The outermost view of the layout (for an included layout: its own root).
     */
    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now. An included binding hands this to the binding that includes
     * it, which rebinds its includes itself.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Used by a generated executeBindings() to rebind one of its includes.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Asked again from inside executeBindings(): one more pass runs when this one ends.
            mRebindRequested = true;
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mRebindRequested = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindRequested);
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Marks an included layout's binding as part of this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Keeps this binding on its root view, so DataBindingUtil.bind/getBinding find it again.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Fills the generated class's slots from the view tree under root: slot 0 is root; a view whose
     * id is a key of viewsWithIds (or that is tagged "binding_N") goes to that slot; a child of a
     * slotted view that is the root of an included layout listed in includes gets its own binding,
     * stored at the include's slot, and its views are left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            // The root of a layout that already has its own binding.
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = hasIncludes ? findInclude(child, includes, index, bindings, viewsWithIds) : -1;
            if (include >= 0) {
                String name = includes.layouts[index][include];
                if (!(child.getTag() instanceof String)) {
                    // Found by its id alone: give it the root tag its mapper checks.
                    child.setTag(INCLUDE_TAG_PREFIX + name + INCLUDE_TAG_SUFFIX);
                }
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The position in the parent's include list of the include whose root child is, or -1. A child
     * is an include's root when its tag is "layout/<name>_0" or when the include carries an id that
     * viewsWithIds maps to the include's slot. Slots already filled are skipped, so the same layout
     * included twice fills both slots in order.
     */
    private static int findInclude(View child, IncludedLayouts includes, int parentIndex, Object[] bindings,
            SparseIntArray viewsWithIds) {
        String[] names = includes.layouts[parentIndex];
        int[] slots = includes.indexes[parentIndex];
        Object tag = child.getTag();
        int idSlot = child.getId() != View.NO_ID && viewsWithIds != null ? viewsWithIds.get(child.getId(), -1) : -1;
        for (int k = 0; k < names.length; k++) {
            if (bindings[slots[k]] != null) {
                continue;
            }
            if (tag instanceof String && tag.equals(INCLUDE_TAG_PREFIX + names[k] + INCLUDE_TAG_SUFFIX)) {
                return k;
            }
            if (idSlot >= 0 && idSlot == slots[k]) {
                return k;
            }
        }
        return -1;
    }

    /**
     * The layouts a binding layout includes: for each parent slot, the included layouts' names,
     * the slots their bindings go to, and their layout ids.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
