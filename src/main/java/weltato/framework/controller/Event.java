/*
 * Plain event types for an event bus. Most carry no data and signal only through their class;
 * MessageChange holds an int id and MarkNext an optional MarkingReturn.
 */
package weltato.framework.controller;

import com.weltato.data.entity.MarkingReturn;

/**
 * 事件类
 */

public class Event {


    public static class Action {

    }

    public static class UserExaInfoChange {
    }
    public static class UserRoleChange {
    }
    public static class MessageChange {
        public MessageChange(int id){
            this.id =id;
        }
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
    public static class MessageGroupChange {
    }
    public static class UserLogin {
    }
    public static class UserLogout {
    }
    public static class MarkGoOn {
    }
    public static class MarkNext {
        public MarkNext(MarkingReturn markingReturn){
            this.markingReturn = markingReturn;
        }

        /**
         * This constructor leaves markingReturn null, so subscribers must check getMarkingReturn
         * before using it.
         */
        public MarkNext() {
        }

        private MarkingReturn markingReturn;

        public MarkingReturn getMarkingReturn() {
            return markingReturn;
        }
    }
}
