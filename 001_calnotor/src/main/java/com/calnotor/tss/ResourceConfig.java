package com.calnotor.tss;

import java.net.InetSocketAddress;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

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
}
