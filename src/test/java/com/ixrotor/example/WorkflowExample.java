/*
 * Walks one WF_Task through its whole life. It loads the schema, persists the task under a
 * generated UUID key and reads it back. It then changes status and urgency through merge, removes
 * the task and counts what is left. The finally block closes the connection held by
 * ConnectionManager even when a step fails.
 */
package com.ixrotor.example;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.test.SqlScript;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.PKGenerator;
import com.ixrotor.workflow.dao.entity.WF_Task;

/**
 * 示例：在随附的配置与schema上保存、查询、修改、删除一个流程请求
 */
public class WorkflowExample {

	public static void main(String[] args) throws Exception {
		DaoSupport dao = DaoSupport.get();
		try {
			// Must run before persist, because the WF_Task table comes from this script.
			SqlScript.run("/schema.sql");
			WF_Task task = new WF_Task(PKGenerator.getUUID(), 1, "请假申请", 0, null, null, 0,
					"leave.raq", "{\"days\":3}", 2, 0);
			dao.persist(task);
			System.out.println("stored:  " + dao.find(WF_Task.class, task.getTask_id()).toJSON());

			task.setTask_status(1);
			task.setTask_urgent(1);
			dao.merge(task);
			System.out.println("updated: " + dao.find(WF_Task.class, task.getTask_id()).toJSON());

			dao.remove(task);
			System.out.println("removed: " + task.getTask_id() + ", tasks left: " + dao.count(WF_Task.class));
		} finally {
			ConnectionManager.close();
		}
	}
}
