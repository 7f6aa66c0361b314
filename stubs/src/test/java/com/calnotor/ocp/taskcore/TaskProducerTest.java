package com.calnotor.ocp.taskcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.PlatformTestApp;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.taskcore.service.TaskProducer;

/** TaskProducer hands messages in process to the topic's listener, after the transaction commits. */
public class TaskProducerTest {
	private PlatformTestApp.TestHandle handle;

	/** Transactions without a resource: only the synchronization callbacks matter here. */
	private final TransactionTemplate tx = new TransactionTemplate(new AbstractPlatformTransactionManager() {
		private static final long serialVersionUID = 1L;
		// No connection or other resource is bound here, and isExistingTransaction keeps its
		// default of false, so each execute call begins a new transaction.
		@Override protected Object doGetTransaction() { return new Object(); }
		@Override protected void doBegin(Object t, TransactionDefinition d) { }
		// Commit and rollback do nothing, unlike a resource-backed manager, but
		// AbstractPlatformTransactionManager still fires afterCommit callbacks on commit only.
		@Override protected void doCommit(DefaultTransactionStatus s) { }
		@Override protected void doRollback(DefaultTransactionStatus s) { }
	});

	@Before
	public void start() {
		handle = PlatformTestApp.start().getBean(PlatformTestApp.TestHandle.class);
		handle.received.clear();
	}

	@Test
	public void messageReachesTheHandlerOfItsTopic() throws Exception {
		TaskProducer.produce(7, "TESTTOPIC", "TESTTOPIC", "c1", DataUtils.newJSONObject("contno", "C001"));
		TaskProducer.produce(7, "OTHERTOPIC", "OTHERTOPIC", "c2", DataUtils.newJSONObject("contno", "C002"));

		String data = handle.received.poll(5, TimeUnit.SECONDS);
		assertEquals("C001", JSONObject.parseObject(data).getString("contno"));
		assertNull(handle.received.poll(300, TimeUnit.MILLISECONDS));
	}

	@Test
	public void sentOnlyWhenTheTransactionCommits() throws Exception {
		tx.execute(status -> {
			produce("rolledback");
			status.setRollbackOnly();
			return null;
		});
		tx.execute(status -> {
			produce("committed");
			try {
				assertNull("not before the commit", handle.received.poll(300, TimeUnit.MILLISECONDS));
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});

		assertEquals("committed", JSONObject.parseObject(handle.received.poll(5, TimeUnit.SECONDS)).getString("contno"));
		assertNull(handle.received.poll(300, TimeUnit.MILLISECONDS));
	}

	private static void produce(String contno) {
		try {
			TaskProducer.produce(7, "TESTTOPIC", "TESTTOPIC", contno, DataUtils.newJSONObject("contno", contno));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
