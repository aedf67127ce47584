-- Tables of the @Entity classes in com.ixrotor.workflow.dao.entity and the resource table read by
-- ResourceDAO. Plain DDL that HSQLDB and MySQL/MariaDB both accept.
CREATE TABLE RT_NodeObject (node_id INT, proc_id INT, object_no INT, object_type INT, object_path VARCHAR(255));
CREATE TABLE RT_NodeOrg (org_id INT, node_id INT);
CREATE TABLE RT_Operation (operation_id INT, operation_name VARCHAR(255), operation_describe VARCHAR(255),
	operation_type INT, operation_className VARCHAR(255), operation_imagePath VARCHAR(255));
CREATE TABLE RT_ProcNodeOperation (node_id INT, proc_id INT, operation_id INT, operation_visibleinList INT,
	operation_visibleinMenu INT, operation_order INT);
CREATE TABLE RT_TaskArgument (arg_name VARCHAR(255), task_id VARCHAR(64), arg_value VARCHAR(4000));
CREATE TABLE RT_TaskBatch (task_id VARCHAR(64), batch_id VARCHAR(64));
CREATE TABLE RT_TaskNodeUser (node_id INT, task_id VARCHAR(64), user_id VARCHAR(64), operation_status INT,
	user_type INT, user_status VARCHAR(64), set_userid VARCHAR(64), set_time VARCHAR(64));
CREATE TABLE RT_TaskProcLog (log_no VARCHAR(64), node_finishTime TIMESTAMP NULL, task_id VARCHAR(64), node_id INT,
	node_operateUserId VARCHAR(64), node_operationId INT, node_operateOpinion VARCHAR(4000));
CREATE TABLE RT_TaskRelate (task_id VARCHAR(64) PRIMARY KEY, father_id VARCHAR(64), user_id VARCHAR(64), org_id INT);
CREATE TABLE RT_TaskUrgentLog (task_id VARCHAR(64), urgent_setTime TIMESTAMP NULL, urgent_setNodeId INT,
	urgent_setUserId VARCHAR(64), urgent_setValue INT);
CREATE TABLE WF_ReportVerify (task_id VARCHAR(64), task_res VARCHAR(255), rv_cell VARCHAR(64), rv_warnInfo VARCHAR(4000),
	rv_exp VARCHAR(4000), rv_clarifyInfo VARCHAR(4000), PRIMARY KEY (task_id, task_res, rv_cell));
CREATE TABLE WF_TaskAttach (attach_id VARCHAR(64) PRIMARY KEY, task_id VARCHAR(64), attach_name VARCHAR(255), attach_content BLOB);
CREATE TABLE T_Org (org_id INT PRIMARY KEY, org_name VARCHAR(255), org_descript VARCHAR(255), org_order INT,
	org_fatherid INT, org_path VARCHAR(255));
CREATE TABLE WF_TaskEmail (task_id VARCHAR(64), task_email VARCHAR(255), task_user VARCHAR(64), email_status INT,
	PRIMARY KEY (task_id, task_email));
CREATE TABLE WF_Node (node_id INT PRIMARY KEY, node_name VARCHAR(255), node_type INT, node_describe VARCHAR(255),
	node_transactionbox VARCHAR(255), node_listener VARCHAR(255), node_mode VARCHAR(255));
CREATE TABLE WF_ProcDefine (proc_id INT, proc_name VARCHAR(255), proc_describe VARCHAR(255), proc_startnodeid INT,
	proc_endnodeid INT, proc_branchMark INT, proc_reachIsFull INT, proc_multipassin INT, proc_multipassout INT,
	proc_userFilter VARCHAR(255), proc_backFilterType INT, proc_backCompleteType INT);
CREATE TABLE WF_Process (proc_id INT PRIMARY KEY, proc_name VARCHAR(255), proc_type INT, proc_templateid VARCHAR(64),
	proc_describe VARCHAR(255), proc_listener VARCHAR(255), proc_timeLimit INT, proc_timeType INT,
	proc_xml VARCHAR(4000), setting_json VARCHAR(4000));
CREATE TABLE WF_Task (task_id VARCHAR(64) PRIMARY KEY, proc_id INT, task_name VARCHAR(255), task_status INT,
	task_urgent INT, task_res VARCHAR(255), task_params VARCHAR(4000), task_timeLimit INT, task_timetype INT);
CREATE TABLE WF_TaskList (node_id INT, task_id VARCHAR(64), node_status INT, node_executeargList VARCHAR(4000),
	node_arrivalargList VARCHAR(4000), node_multipassValue INT, node_branche INT, node_branchMark VARCHAR(64),
	node_timeFlag INT, PRIMARY KEY (node_id, task_id));
CREATE TABLE T_Resource (res_id INT PRIMARY KEY, res_name VARCHAR(255), serverResPath VARCHAR(255));
