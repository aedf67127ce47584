-- Test tables and the rows that OperEntityTest and OperRelateTest read
CREATE TABLE T_User (user_id VARCHAR(64) PRIMARY KEY, user_name VARCHAR(255), user_order INT, org_id INT);
CREATE TABLE T_Data (id VARCHAR(64) PRIMARY KEY, content VARCHAR(4000));
CREATE TABLE T_Named (serial VARCHAR(64) PRIMARY KEY, name VARCHAR(64), user_name VARCHAR(64));
INSERT INTO T_Org (org_id, org_name, org_order, org_fatherid) VALUES (1, '总部', 1, 0);
INSERT INTO T_Org (org_id, org_name, org_order, org_fatherid) VALUES (2, '研发部', 2, 1);
INSERT INTO T_User VALUES ('42f4f80e3ce410318c948fd47ced302b', '张三', 3, 1);
INSERT INTO T_User VALUES ('5b1c7f0e9a2d4e6f8a0b1c2d3e4f5a6b', '李四', 1, 2);
INSERT INTO T_User VALUES ('9c8d7e6f5a4b3c2d1e0f9a8b7c6d5e4f', '王五', 2, 2);
INSERT INTO WF_TaskAttach VALUES ('a8', '8', 'attach8.txt', X'e99984e4bbb6e58685e5aeb9');
