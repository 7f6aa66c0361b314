/*
 * Builds the typed weather port. getWeatherWebServiceSoap resolves the address through
 * getWeatherWebServiceSoapAddress, turns it into a URL and hands it to a new
 * WeatherWebServiceSoapStub. The generic JAX-RPC getPort methods check the port name and
 * interface, then take that same path. The address is looked up again on every call, so a changed
 * setting reaches the next port without a new locator. The locator keeps no state between calls;
 * both registries are reported as null and each of the five dynamic Call methods throws
 * ServiceException.
 */
package com.calnotor.mall.work.componet.weather;

import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.springframework.context.ApplicationContext;

/**
 * Locates the weather SOAP port. Its address is the setting calnotor.weather.url (from the
 * program's properties, or a system property of that name), else the service's published address.
 * Only the typed port is offered; dynamic JAX-RPC calls are not.
 */
public class WeatherWebServiceLocator implements WeatherWebService {

	static final String ADDRESS_SETTING = "calnotor.weather.url";
	/**
	 * Used when the program environment gives no non-blank value and no system property of that
	 * name is set.
	 */
	static final String DEFAULT_ADDRESS = "http://www.webxml.com.cn/WebServices/WeatherWebService.asmx";
	static final QName SERVICE_NAME = new QName(WeatherWebServiceSoapStub.NAMESPACE, "WeatherWebService");
	/**
	 * The only port name that getPorts lists and that getPort accepts.
	 */
	static final QName PORT_NAME = new QName(WeatherWebServiceSoapStub.NAMESPACE, "WeatherWebServiceSoap");

	public String getWeatherWebServiceSoapAddress() {
		String address = null;
		try {
			// A RuntimeException from this lookup is swallowed below, leaving address null so the
			// system property decides.
			ApplicationContext ctx = SpringBeanFactory.getContext();
			if (ctx != null) {
				address = ctx.getEnvironment().getProperty(ADDRESS_SETTING);
			}
		} catch (RuntimeException e) {
			// no program context: fall back to the system property
		}
		// A blank environment value counts as unset. A system property that is present but blank
		// is not replaced by the default: it trims to the empty string, and the later new URL("")
		// fails.
		if (address == null || address.trim().isEmpty()) {
			address = System.getProperty(ADDRESS_SETTING, DEFAULT_ADDRESS);
		}
		// Trimmed so that URL parsing, and the "?WSDL" suffix in getWSDLDocumentLocation, see the
		// bare address.
		return address.trim();
	}

	public WeatherWebServiceSoap getWeatherWebServiceSoap() throws ServiceException {
		try {
			// A malformed address surfaces as ServiceException, the checked exception JAX-RPC
			// callers handle.
			return getWeatherWebServiceSoap(new URL(getWeatherWebServiceSoapAddress()));
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}

	public WeatherWebServiceSoap getWeatherWebServiceSoap(URL portAddress) throws ServiceException {
		// Each call makes a fresh stub, so nothing is cached and each port starts with the stub's
		// default timeout.
		return new WeatherWebServiceSoapStub(portAddress);
	}

	public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
		// A null portName skips the check, so getPort(null, cls) behaves exactly like
		// getPort(cls).
		if (portName != null && !PORT_NAME.equals(portName)) {
			throw new ServiceException("No port " + portName);
		}
		return getPort(serviceEndpointInterface);
	}

	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		// Accepts WeatherWebServiceSoap itself or any supertype of it, Object included; a null or
		// unrelated interface gets ServiceException.
		if (serviceEndpointInterface != null && serviceEndpointInterface.isAssignableFrom(WeatherWebServiceSoap.class)) {
			return getWeatherWebServiceSoap();
		}
		throw new ServiceException("No port for " + serviceEndpointInterface);
	}

	public Call[] getCalls(QName portName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not offered; use getWeatherWebServiceSoap()");
	}

	public Call createCall(QName portName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not offered; use getWeatherWebServiceSoap()");
	}

	public Call createCall(QName portName, QName operationName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not offered; use getWeatherWebServiceSoap()");
	}

	public Call createCall(QName portName, String operationName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not offered; use getWeatherWebServiceSoap()");
	}

	public Call createCall() throws ServiceException {
		throw new ServiceException("Dynamic calls are not offered; use getWeatherWebServiceSoap()");
	}

	public QName getServiceName() {
		return SERVICE_NAME;
	}

	public Iterator getPorts() throws ServiceException {
		return Collections.singletonList(PORT_NAME).iterator();
	}

	public URL getWSDLDocumentLocation() {
		try {
			// The WSDL location is the current address with "?WSDL" appended; a malformed address
			// yields null here instead of an exception.
			return new URL(getWeatherWebServiceSoapAddress() + "?WSDL");
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public TypeMappingRegistry getTypeMappingRegistry() {
		return null;
	}

	public HandlerRegistry getHandlerRegistry() {
		return null;
	}
}
