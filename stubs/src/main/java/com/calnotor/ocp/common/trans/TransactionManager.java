/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.trans;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import com.calnotor.ocp.common.util.SpringBeanFactory;

/**
 * Programmatic transactions: newTransaction starts a new one (suspending any running one) on the
 * PlatformTransactionManager bean named by tm, "transactionManager" when none is named; commit
 * and rollback end it on the same bean.
 */
public class TransactionManager {
	public static final String DEFAULT = "transactionManager";

	public static TransactionStatus newTransaction(String... tm) throws Exception {
		DefaultTransactionDefinition def = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		return manager(tm).getTransaction(def);
	}

	public static void commit(TransactionStatus status, String... tm) throws Exception {
		manager(tm).commit(status);
	}

	public static void rollback(TransactionStatus status, String... tm) throws Exception {
		manager(tm).rollback(status);
	}

	private static PlatformTransactionManager manager(String... tm) {
		String name = tm != null && tm.length > 0 && tm[0] != null && !tm[0].isEmpty() ? tm[0] : DEFAULT;
		return SpringBeanFactory.getBean(name, PlatformTransactionManager.class);
	}
}
