/*
 * Declares no methods, so implementations owe nothing to this contract.
 */
package com.eltevan.apps.module.service.config.datasource;

public interface ServiceLocalDataSource {
}
