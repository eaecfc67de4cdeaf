/*
 * Serializable set of options for composing a message, made of the sender's role code, two flags
 * and lists of courses, notify scopes, groups, message types and parent types. The nested Course,
 * NotifyScopeBean, GroupBean and TypeListBean classes each hold one option. NotifyScopeBean and
 * TypeListBean return their name from toString, so a selector can show them directly. Each list is
 * null until set and is stored as given, without a copy.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 发消息的选项
 */
public class SendMessageInfo implements Serializable {
    private String roleCode;
    /**
     * classIs is an int and hasNotTeach a boolean; neither is checked, and this class does not fix
     * what they mean.
     */
    private int classIs;
    private boolean hasNotTeach;
    private List<Course> course;
    private List<NotifyScopeBean> notifyScope;
    /**
     * The underscore name is also used in getGroup_list and setGroup_list. Renaming the field
     * changes the Java serialized form, which matches fields by name.
     */
    private List<GroupBean> group_list;
    private List<TypeListBean> typeList;
    /**
     * parentList reuses TypeListBean, so its entries have the same id and name shape as those in
     * typeList.
     */
    private List<TypeListBean> parentList;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public int getClassIs() {
        return classIs;
    }

    public void setClassIs(int classIs) {
        this.classIs = classIs;
    }

    public boolean isHasNotTeach() {
        return hasNotTeach;
    }

    public void setHasNotTeach(boolean hasNotTeach) {
        this.hasNotTeach = hasNotTeach;
    }

    public List<Course> getCourse() {
        return course;
    }

    public void setCourse(List<Course> course) {
        this.course = course;
    }

    public List<NotifyScopeBean> getNotifyScope() {
        return notifyScope;
    }

    public void setNotifyScope(List<NotifyScopeBean> notifyScope) {
        this.notifyScope = notifyScope;
    }

    public List<GroupBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupBean> group_list) {
        this.group_list = group_list;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public List<TypeListBean> getParentList() {
        return parentList;
    }

    public void setParentList(List<TypeListBean> parentList) {
        this.parentList = parentList;
    }

    /**
     * Course option with a String school course id and a course name. It does not override
     * toString, so a selector built on it shows Object's default text, not the name.
     */
    public static class Course implements Serializable {
        private String schoolCourseId;
        private String courseCnName;

        public String getSchoolCourseId() {
            return schoolCourseId;
        }

        public void setSchoolCourseId(String schoolCourseId) {
            this.schoolCourseId = schoolCourseId;
        }

        public String getCourseCnName() {
            return courseCnName;
        }

        public void setCourseCnName(String courseCnName) {
            this.courseCnName = courseCnName;
        }
    }

    /**
     * Scope option with a String id and a String name.
     */
    public static class NotifyScopeBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        // 选择框显示的文字
        @Override
        public String toString() {
            // Returns null if the name was never set.
            return name;
        }
    }

    /**
     * Has the same id, name and type as MessageGroup, but no member count.
     */
    public static class GroupBean implements Serializable {
        private String msgGroupId;
        private String groupName;
        private int groupType;

        public String getMsgGroupId() {
            return msgGroupId;
        }

        public void setMsgGroupId(String msgGroupId) {
            this.msgGroupId = msgGroupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }
    }

    /**
     * Type option with an int id, used by both typeList and parentList.
     */
    public static class TypeListBean implements Serializable {
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        // 选择框显示的文字
        @Override
        public String toString() {
            // Returns null when typeName is unset. The label is only the name, so two types with
            // the same name look identical in a selector.
            return typeName;
        }
    }
}
