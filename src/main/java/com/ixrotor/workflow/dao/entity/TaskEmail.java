/*
 * Represents one email entry for a task in the WF_TaskEmail entity, keyed by the pair taskId and
 * taskEmail, since both fields carry @Key. The two constructors differ only in whether emailStatus
 * is supplied. Otherwise all state is read and written through plain accessors that do no
 * checking.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

@Entity(value = "WF_TaskEmail")
public class TaskEmail implements Serializable {
    @Column(value = "task_id")
    @Key
    private String taskId;
    @Column(value = "task_email")
    @Key
    private String taskEmail;
    @Column(value = "task_user")
    private String taskUser;
    /**
     * Starts at 0, which the no-argument and three-argument constructors leave in place. Only the
     * four-argument constructor or setEmailStatus change it.
     */
    @Column(value = "email_status")
    private int emailStatus = 0;

    public TaskEmail() {}

    public TaskEmail(String taskId, String taskEmail, String taskUser) {
        super();
        this.taskId = taskId;
        this.taskEmail = taskEmail;
        this.taskUser = taskUser;
    }

    public TaskEmail(String taskId, String taskEmail, String taskUser, int emailStatus) {
        super();
        this.taskId = taskId;
        this.taskEmail = taskEmail;
        this.taskUser = taskUser;
        this.emailStatus = emailStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskEmail() {
        return taskEmail;
    }

    public void setTaskEmail(String taskEmail) {
        this.taskEmail = taskEmail;
    }

    public String getTaskUser() {
        return taskUser;
    }

    public void setTaskUser(String taskUser) {
        this.taskUser = taskUser;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }
}
