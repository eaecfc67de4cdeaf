/*
 * Keeps two EventBus instances in a SparseArray keyed by type: CREATE maps to a separate bus built
 * when the class loads, and START maps to the library default. getBus with no argument returns the
 * START bus, and an unknown type returns null.
 */
package weltato.framework.controller;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;

/**
 * event bus 工厂
 */

public class EventBusFactory {

    private static SparseArray<EventBus> mBusSparseArray;

    static {
        mBusSparseArray = new SparseArray<>(2);
        mBusSparseArray.put(EventBusFactory.CREATE, EventBus.builder().build());
        mBusSparseArray.put(EventBusFactory.START, EventBus.getDefault());
    }


    public static final int CREATE = 0;
    public static final int START = 1;


    @Retention(RetentionPolicy.SOURCE)
    public @interface BusType {

    }


    public static EventBus getBus() {
        return getBus(START);
    }

    public static EventBus getBus(@BusType int type) {
        return mBusSparseArray.get(type);
    }
}
