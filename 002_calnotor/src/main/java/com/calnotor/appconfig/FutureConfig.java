/*
 * Registers shared service beans built from properties that each carry a default: a version
 * descriptor, a UTF-8 message bundle with its helper, an id generator tagged with a host id, and a
 * pooled REST client. The messageSourceHelper bean gets the message bundle by calling its sibling
 * bean method rather than by injection.
 */
package com.calnotor.appconfig;

import com.calnotor.ocp.common.language.MessageSourceHelper;
import com.calnotor.ocp.common.rest.ServiceVersion;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;

// Named apart from com.calnotor.mall.config.FutureConfig, which also takes the default name futureConfig.
@Configuration("appFutureConfig")
public class FutureConfig {
	private Logger log = LoggerFactory.getLogger(FutureConfig.class);

    @Value("${info.version:2018-11-6}")
    String version;
    
    @Value("${calnotor.custsale.uniqueid.hostid:0}")
    String hostid;
    
    @Value("${calnotor.cache.serverList:localhost:11211}")
    String serverList;  
    
    @Value("${calnotor.cache.poolsize:2}")
    int poolsize;
    
    @Value("${calnotor.cache.rcvbuf:32}")
    int rcvbuf;
    
    @Value("${calnotor.cache.sndbuf:16}")
    int sndbuf;

    @Value("${calnotor.cache.timeout:5000}")
    int timeout;    
    
    @Value("${calnotor.cache.merge:150}")
    int merge; 
    
    @Value("${calnotor.cache.heart:true}")
    boolean heart; 
      
    @Value("${calnotor.cache.rebuild:false}")
    boolean rebuild;   
    
    @Value("${calnotor.cache.cachetime:3000}")
    int cachetime;  

    /**
     * The rest.* values below go only into the RestUtils bean; in each placeholder, the text after
     * the first colon is the default.
     */
    @Value("${calnotor.rest.filepath:OBJ:restinfogetfromenv}")
    String config;
    @Value("${calnotor.rest.poolSize:60}")
    int rest_poolSize;

    @Value("${calnotor.rest.maxWait:10000}")
    int maxWait;
    
    @Value("${calnotor.rest.connectTimeout:200}")
    int connectTimeout;
    @Value("${calnotor.rest.readTimeout:20000}")
    int readTimeout;
    
    @Bean(name = "ServiceVersion")
    public ServiceVersion serviceVersion()
    {	   
    	// The version property is appended to a fixed "2.0.0 build " prefix, and the other two
    	// arguments are passed as written.
    	ServiceVersion sv = new ServiceVersion("2.0.0 build "+this.version,"y","json");
    	log.info("--------------------------ServiceVersion init success!-----------------------------------------");
    	return sv;
    }
    
    @Bean(name = "messageSource")
    public ResourceBundleMessageSource resourcebundlemessageSource()
    {
    	ResourceBundleMessageSource rbm=new ResourceBundleMessageSource();
        rbm.setDefaultEncoding("UTF-8");
        // The basename "message" makes lookups read message.properties and its locale variants,
        // such as message_en.properties, from the classpath.
        rbm.setBasename("message");
        return rbm;
    }

    @Bean(name = "messageSourceHelper")
    public MessageSourceHelper messageSourceHelper()
    {
    	MessageSourceHelper helper= new MessageSourceHelper();
    	// Because this class is a proxied @Configuration, this call returns the same messageSource
    	// singleton rather than a second instance.
    	helper.setMessageSource(resourcebundlemessageSource());
    	return helper;
    }
    
    @Bean(name = "UniqueID")
    public UniqueID uniqueID()
    {
    	UniqueID uniqueId= new UniqueID();
    	uniqueId.setHostId(this.hostid);
    	return uniqueId;
    }
    
    @Bean(name = "RestUtils")
    public RestClientUtils RestUtils()
    {
    	// Pool size, maximum wait and the config location come from the calnotor.rest.*
    	// properties, while the timeouts are set separately as client properties.
    	RestClientUtils restUtils=new RestClientUtils(rest_poolSize, maxWait, config);
    	Map<String,Object> clientProp=new HashMap<String,Object>();
    	// The keys are plain strings with boxed int values, and they are 200 and 20000 when no
    	// property is set.
    	clientProp.put("connectTimeout", connectTimeout);
    	clientProp.put("readTimeout", readTimeout);
    	restUtils.setClientProperties(clientProp);
    	return restUtils;
    }    
    
}
