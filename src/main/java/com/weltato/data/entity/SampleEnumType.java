/*
 * Maps int codes to enum constants both ways: getmType gives the code, and getEnum looks it up in
 * CODE_MAP, which is built once when the class loads, after the constants exist.
 */
package com.weltato.data.entity;

import java.util.HashMap;

public enum SampleEnumType {

    SPACE(0),
    TITLE(1);

    private final int mType;
    private static final HashMap<Integer,SampleEnumType> CODE_MAP = new HashMap<Integer,SampleEnumType>();
    static{
        //将code 存进hashmap中
        SampleEnumType[] modes=values();
        for(SampleEnumType mode:modes){
            CODE_MAP.put(mode.getmType(),mode);
        }
    }
    SampleEnumType(final int type) {
        this.mType=type;
    }

    public int getmType(){
        return mType;
    }

    /**
     * Unknown codes return null: getEnum(1) gives TITLE, getEnum(2) gives null.
     */
    public static SampleEnumType getEnum(int type){
        return CODE_MAP.get(type);
    }
}
