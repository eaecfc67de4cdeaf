/*
 * Parses each entity from JSON with fastjson, writes it with Java serialization and reads it back.
 * The copy's JSON must match the original's. Each JSON fills nested beans and list elements, so a
 * nested type that isn't serializable makes writeObject throw.
 */
package com.weltato.data.entity;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

/** Entities passed between screens (bundles, saved state) are written with Java serialization, nested beans too. */
public class EntitySerializationTest {

    @Test
    public void entitiesWithNestedBeansSerialize() throws Exception {
        // The JSON only needs enough fields to create every nested bean; an empty object such as
        // {} still creates one.
        roundTrip(Action.class, "{\"tabMap\":{\"Tab1\":2},\"iconList\":[{\"iconId\":7}]}");
        roundTrip(ArbitrationDetail.class, "{\"makingScores\":[{\"score\":3}],\"files\":[{}]}");
        roundTrip(IndexAttention.class, "{\"classList\":[{\"className\":\"高一(3)班\"}]}");
        roundTrip(MarkArbQuestion.class, "{\"exam\":{},\"makingSetting\":{},\"examPaper\":{},\"cardConfig\":{}}");
        roundTrip(MarkQuestion.class, "{\"exam\":{},\"makingSetting\":{},\"examPaper\":{},\"cardConfig\":{}}");
        roundTrip(QuestionDetail.class, "{\"files\":[{}]}");
        roundTrip(QuestionProgress.class, "{\"totalProgress\":{\"total\":40},\"progress\":[{\"readNum\":5}]}");
        roundTrip(ReturnData.class, "{\"returnCountList\":[{}]}");
    }

    private static void roundTrip(Class<?> type, String json) throws Exception {
        Object entity = JSON.parseObject(json, type);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(entity);
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Comparing the JSON output avoids relying on equals, which the entities may not override.
        assertEquals(JSON.toJSONString(entity), JSON.toJSONString(back));
    }
}
