/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.entity;

import java.io.Serializable;

/** The caller of a service: filled by the REST dispatcher from the request's query parameters. */
public class ServiceSession implements Serializable {
	private static final long serialVersionUID = 1L;
	private long ent_id;
	private String user_id;
	private String user_code;
	private String user_name;
	private String postid;
	private String token;
	private String http_uri;

	public long getEnt_id() { return ent_id; }
	public void setEnt_id(long ent_id) { this.ent_id = ent_id; }
	public String getUser_id() { return user_id; }
	public void setUser_id(String user_id) { this.user_id = user_id; }
	public String getUser_code() { return user_code; }
	public void setUser_code(String user_code) { this.user_code = user_code; }
	public String getUser_name() { return user_name; }
	public void setUser_name(String user_name) { this.user_name = user_name; }
	public String getPostid() { return postid; }
	public void setPostid(String postid) { this.postid = postid; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getHttp_uri() { return http_uri; }
	public void setHttp_uri(String http_uri) { this.http_uri = http_uri; }
	/** "[code]name", the way the code names an operator. */
	public String getUsercodename() { return "[" + (user_code == null ? "" : user_code) + "]" + (user_name == null ? "" : user_name); }
}
