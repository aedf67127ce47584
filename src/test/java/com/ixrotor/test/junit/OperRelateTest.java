/*
 * Checks that a joined query fills OrgUserRelation rows, each holding an org and a user object, by
 * printing the org name and user name of every row; setUp loads the data once and close releases
 * the connection in finally.
 */
package com.ixrotor.test.junit;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.test.SqlScript;
import com.ixrotor.test.relation.OrgUserRelation;
import com.ixrotor.util.ConnectionManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OperRelateTest {
	
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		SqlScript.setUp();
		DaoSupport.setShowLog(true);
	}


	@Test
	public void testQuery() throws Exception {
		List<OrgUserRelation> ourList = null;
		try {
			ourList = DaoSupport.get().query(OrgUserRelation.class);
		} finally {
			ConnectionManager.close();
		}
		for (OrgUserRelation our : ourList) {
			System.out.println(our.getOrg().getOrgName()
					+ "-"
					+ our.gettUser().getUserName());
		}
	}
	
	
}
