package com.calnotor.tss;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.util.StreamUtils;

import com.calnotor.mall.work.componet.common.MongoDBResourceServiceImpl;
import com.calnotor.mall.work.service.common.ResourceService;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The file store the tenant components look up as "amp.resource": 011's MongoDBResourceServiceImpl
 * on MongoDB GridFS. The setting calnotor.resource.mongodb.uri (mongodb://host:port/database) names
 * a MongoDB server; without it the files are kept by an in-process MongoDB replacement
 * (de.bwaldvogel:mongo-java-server, in memory, on a free port of 127.0.0.1), database "amp".
 * An upload answers each file's url as the store builds it without an access url: the request's
 * url and the file's key (http://host:port/rest/<key>); GET of that url answers the file's bytes
 * (POST /rest, the dispatcher, is mapped apart).
 */
@Configuration
public class ResourceConfig {

	@Bean(name = "amp.resource")
	public ResourceService resourceService(@Value("${calnotor.resource.mongodb.uri:}") String uri) throws Exception {
		MongoDbFactory factory;
		if (uri.isEmpty()) {
			final MongoServer server = new MongoServer(new MemoryBackend());
			server.bind("127.0.0.1", 0);
			InetSocketAddress address = server.getLocalAddress();
			Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
			factory = new SimpleMongoDbFactory(new MongoClient(new ServerAddress(address)), "amp");
		} else {
			factory = new SimpleMongoDbFactory(new MongoClientURI(uri));
		}
		return new MongoDBResourceServiceImpl(factory);
	}

	@Bean
	public ServletRegistrationBean resourceFiles(@Qualifier("amp.resource") final ResourceService store) {
		ServletRegistrationBean files = new ServletRegistrationBean(new HttpServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				StringBuffer name = new StringBuffer();
				InputStream in;
				try {
					in = req.getPathInfo() == null ? null : store.get(req.getPathInfo().substring(1), name, null);
				} catch (Exception e) {
					throw new IOException(e);
				}
				if (in == null) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}
				String type = URLConnection.guessContentTypeFromName(name.toString());
				resp.setContentType(type == null ? "application/octet-stream" : type);
				try (InputStream file = in) {
					StreamUtils.copy(file, resp.getOutputStream());
				}
			}
		}, "/rest/*");
		files.setName("resourceFiles");
		return files;
	}
}
