/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage;

import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

/**
 * Storage operations on SQL tables, described with spring-data-mongodb Query/Criteria/Update:
 * the table is an entity class's @Document collection or a table name; field names are columns.
 */
public interface FStorageOperations {
	<X> List<X> select(Query query, Class<X> cls);
	List<Map<String, Object>> select(Query query, String table);
	<X> X selectOne(Query query, Class<X> cls);
	Map<String, Object> selectOne(Query query, String table);
	int insert(Object bean);
	int insert(Map<String, Object> row, String table);
	int insert(List<?> rows, String table);
	int update(Query query, Update update, Class<?> cls);
	int update(Query query, Update update, String table);
	int delete(Query query, Class<?> cls);
	int delete(Query query, String table);
	int delete(Map<String, Object> keys, String table);
	long count(Query query, Class<?> cls);
	long count(Query query, String table);
	void destroy();
}
