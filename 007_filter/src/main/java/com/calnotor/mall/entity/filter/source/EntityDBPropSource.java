/*
 * Loads lookup values for a VirtualField from a relational table via JDBC. fetch derives the
 * field's SQL if it is unset, runs the batch query over the whole table, and maps the joined key
 * columns to the last column. batch delegates to fetch, and the props argument is not used. init
 * must run first to pick the data source bean.
 */
package com.calnotor.mall.entity.filter.source;

import com.calnotor.mall.entity.filter.IEntitySource;
import com.calnotor.mall.entity.filter.VirtualField;
import com.calnotor.ocp.common.util.OcpApplicationContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class EntityDBPropSource implements IEntitySource {
	
	private static final String defaultDataSource = "dataSource_mallprop";
	private static final String secondDataSource = "dataSource";

	@Autowired
	private Environment env;
	
	private String dataSource; 
	/**
	 * Picks the data source bean name once: the filter.prop.db.datasource property, else
	 * defaultDataSource if that bean exists, else secondDataSource.
	 */
	public void init(){
		if(dataSource==null){
			dataSource = env.getProperty("filter.prop.db.datasource");
			if(dataSource==null){
				dataSource = defaultDataSource;
				if(!OcpApplicationContext.getInstance().contains(defaultDataSource)){
					dataSource = secondDataSource;
				}
			}
		}
	}

	@Override
	public Map<String, Object> batch(VirtualField v, List<Map<String, Object>> beans) {
		return this.fetch(v, null);
	}

	@Override
	public Map<String, Object> fetch(VirtualField v, Map<String, Object> props) {
		EntityDBPropSource.createFetch(v);
		EntityDBPropSource.createBatch(v);

		Connection conn = null;
		PreparedStatement ps0 = null;
		ResultSet rs = null;
		DataSource ds = (DataSource)OcpApplicationContext.getInstance().getBean(dataSource);
		Map<String, Object> data = new HashMap<String, Object>();
		try {
			conn = ds.getConnection();
			conn.setAutoCommit(false);
			ps0 = conn.prepareStatement(
					v.getBatch(),ResultSet.TYPE_FORWARD_ONLY, 
					ResultSet.CONCUR_READ_ONLY);

			ps0.setFetchSize(8*1024);
			rs = ps0.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			int cf = meta.getColumnCount();
			while (rs.next()) {
				String key="";
				// All columns but the last form the key, joined with no separator: values "A" and
				// "7" give "A7", and a null adds the text "null". A repeated key keeps the last
				// row.
				for(int i=0;i<cf-1;i++){
					key+= rs.getString(i+1);
				}
				data.put(key, rs.getObject(cf));
			}
			rs.close();
			ps0.close();
		} catch (Exception x) {
			x.printStackTrace();
		}finally{
			if(rs!=null){
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if(ps0!=null){
				try {
					ps0.close();
				} catch (Exception e) {
				}
			}
			if(conn!=null){
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
		return data;
	}
	
	/**
	 * Runs only when fetch is empty. from and key are parallel lists split on comma or pipe, and
	 * key needs at least as many items as from. With from "a,b", key "x|y", to "name" and method
	 * "t_user", the result is select x,y,name from t_user where x=${a} and y=${b}.
	 */
	public static void createFetch(VirtualField vf){
		String fetch = vf.getFetch();
		if(fetch!=null&&!"".equals(fetch)) return ;		
		String[] fs = vf.getFrom().split(",|\\|");
		String[] vfs = vf.getKey().split(",|\\|");
		String wh="";
		String fl="";
		for(int i=0;i<fs.length;i++){
			String item = fs[i].trim();
			String vs = vfs[i].trim();
			wh +=vs+"=${"+item+"}";
			fl+=vs+",";
			if(i!=fs.length-1){
				wh +=" and ";
			}
		}
		fl+=vf.getTo();
		vf.setFetch("select "+fl+" from " + vf.getMethod()+" where "+wh);
	}

	/**
	 * Builds the same select list with no where clause, so every row is read; with the createFetch
	 * example values this gives select x,y,name from t_user.
	 */
	public static void createBatch(VirtualField vf){
		String batch = vf.getBatch();
		if(batch!=null&&!"".equals(batch)) return ;		

		String[] vfs = vf.getKey().split(",|\\|");
		String fl="";
		for(int i=0;i<vfs.length;i++){
			String vs = vfs[i].trim();
			fl+=vs+",";
		}
		fl+=vf.getTo();
		vf.setBatch("select "+fl+" from " + vf.getMethod());
	}

}
