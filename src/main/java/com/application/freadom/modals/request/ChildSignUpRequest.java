/*
 * Gson body of a child's profile: image, name, age, grade, interests, school and parent. Every
 * value is a string except interests, which is a list of strings; two ids go out under shorter
 * keys.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChildSignUpRequest {
    private String image;
    private String name;
    private String age;
    /**
     * Holds an id but is sent under the key grade.
     */
    @SerializedName("grade")
    private String gradeId;
    private List<String> interest;
    private String school;
    /**
     * Holds an id and is sent under the key parent.
     */
    @SerializedName("parent")
    private String parentId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public List<String> getInterest() {
        return interest;
    }

    /**
     * Stores the list itself, so later changes to the caller's list show up in the body.
     */
    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
