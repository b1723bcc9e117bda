/*
 * Looks up report settings by key in a resource bundle that is loaded once, when the class
 * initializes.
 */
package co.gov.welrelia.conexion;

import java.util.ResourceBundle;

public class Parametro {
	
	private static final ResourceBundle parametros = ResourceBundle.getBundle("co/gov/welrelia/recursos/reportesWPS");
	
	public String getParametro(String nombre) {
		return parametros.getString(nombre);
	}

}
