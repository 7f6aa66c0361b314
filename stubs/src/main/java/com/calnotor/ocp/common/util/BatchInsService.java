/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.util.List;

import org.springframework.stereotype.Component;

import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FMybatisTemplate;

/** Inserts many beans of one entity class into its table, sending them to the database in batches. */
@Component
public class BatchInsService {
	public static final int DEFAULT_BATCH_SIZE = 500;

	public <X> int batchInsert(FMybatisTemplate storage, Class<X> cls, List<?> rows) {
		return batchInsert(storage, cls, rows, DEFAULT_BATCH_SIZE);
	}

	public <X> int batchInsert(FMybatisTemplate storage, Class<X> cls, List<?> rows, int batchSize) {
		if (rows == null || rows.isEmpty()) return 0;
		return storage.insert(rows, EntityMeta.of(cls).getTable(), batchSize);
	}
}
