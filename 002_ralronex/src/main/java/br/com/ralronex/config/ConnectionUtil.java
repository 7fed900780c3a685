/*
 * Opens a raw JDBC connection for the database described by Main.connParams, which Main fills from
 * the startup arguments. The Hibernate settings are assembled in code, and a service registry
 * built from them supplies the connection through its ConnectionProvider. Main.connParams must be
 * set before getConnection runs, because getConfig dereferences it directly. A driver value of
 * "PDO_PGSQL" selects the PostgreSQL driver, dialect and URL prefix, and any other value selects
 * Oracle.
 */
package br.com.ralronex.config;

import br.com.ralronex.Main;
import br.com.ralronex.model.ConnParams;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;
import org.hibernate.service.jdbc.connections.spi.ConnectionProvider;

public class ConnectionUtil {

	private static SessionFactory sessionFactory;
	private static ServiceRegistry serviceRegistry;

	public static Connection getConnection() throws HibernateException, SQLException {
		// Configuração montada em código, sem hibernate.cfg.xml
		Configuration cfg = getConfig();

		// Only the Configuration's properties reach the registry, so the registry sees exactly the
		// settings placed in prop by getConfig.
		serviceRegistry = new ServiceRegistryBuilder()
				.applySettings(cfg.getProperties())
				.buildServiceRegistry();
		
		return serviceRegistry.getService(ConnectionProvider.class).getConnection();
	}

	private static Configuration getConfig() {
		Properties prop = new Properties();
		ConnParams conn = Main.connParams;
		// The driver, dialect and URL prefix are each chosen by the same "PDO_PGSQL" test, so the
		// three always agree on the database type.
		String driver = conn.getDriver().equals("PDO_PGSQL") ? "org.postgresql.Driver" : "oracle.jdbc.driver.OracleDriver";
		String dialect = conn.getDriver().equals("PDO_PGSQL") ? "org.hibernate.dialect.PostgreSQLDialect" : "org.hibernate.dialect.OracleDialect";
		String config = conn.getHost().concat(":").concat(conn.getPorta()).concat("/").concat(conn.getBanco());
		String url = conn.getDriver().equals("PDO_PGSQL") ? "jdbc:postgresql://" : "jdbc:oracle:thin://";
		
		prop.setProperty("hibernate.connection.driver_class", driver);
		prop.setProperty("hibernate.connection.url", url.concat(config));
		prop.setProperty("hibernate.connection.username", conn.getUsername());
		prop.setProperty("hibernate.connection.password", conn.getPassword());
		prop.setProperty("hibernate.dialect", dialect);
		// "validate" makes Hibernate check its mappings against the existing schema without
		// creating or altering tables.
		prop.setProperty("hibernate.hbm2ddl.auto", "validate");

		prop.setProperty("hibernate.cache.provider_class", "org.hibernate.cache.NoCacheProvider");
		prop.setProperty("hibernate.current_session_context_class", "thread");

		prop.setProperty("hibernate.show_sql", "true");
		prop.setProperty("hibernate.format_sql", "true");
		prop.setProperty("hibernate.use_sql_comments", "true");

		Configuration cfg = new Configuration();
		cfg.setProperties(prop);

		return cfg;
	}
}
