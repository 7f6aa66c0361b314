/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage.parser;

import org.springframework.data.mongodb.core.query.Query;

import com.calnotor.omd.storage.SqlRender;

/**
 * The SELECT text that FMybatisTemplate runs for a query on a table (its fields or *, conditions,
 * order, skip/limit), with the values written as quoted SQL literals: callers wrap the text in
 * further SQL and run it through mybatis.sql.select.
 */
public class QuerySelectExtractor {
	private final String table;
	private final Query query;

	public QuerySelectExtractor(String table, Query query) {
		this.table = table;
		this.query = query;
	}

	public String getQueryForSQL() {
		int skip = query == null ? 0 : query.getSkip();
		int limit = query == null ? 0 : query.getLimit();
		return SqlRender.literals().select(SqlRender.fields(query), table, query, skip, limit);
	}
}
