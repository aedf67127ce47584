/*
 * Carries one task attachment row for the WF_TaskAttach entity, mapping each camel-case field to a
 * snake-case column such as task_id, with attachId as the only key. The content is held as an
 * InputStream reference rather than bytes. The object never reads, buffers or closes it, so
 * whoever passes the stream in decides its lifetime.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.InputStream;
import java.io.Serializable;

@Entity(value = "WF_TaskAttach")
public class TaskAttach implements Serializable {
    @Key
    @Column(value = "attach_id")
    private String attachId;
    @Column(value = "task_id")
    private String taskId;
    @Column(value = "attach_name")
    private String attachName;
    @Column(value = "attach_content")
    private InputStream attachContent;

    public TaskAttach() {}

    public TaskAttach(String attachId, String taskId, String attachName, InputStream attachContent) {
        super();
        this.attachId = attachId;
        this.taskId = taskId;
        this.attachName = attachName;
        // The stream is stored as given, so two entities built from one stream share its read
        // position.
        this.attachContent = attachContent;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public InputStream getAttachContent() {
        return attachContent;
    }

    public void setAttachContent(InputStream attachContent) {
        this.attachContent = attachContent;
    }

}
