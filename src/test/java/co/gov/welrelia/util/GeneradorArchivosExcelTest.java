/*
 * Each test calls GeneradorArchivosExcel to write a workbook under the configured report
 * directory. It reopens the file with POI to check the sheet name and cell values, then deletes
 * it.
 */
package co.gov.welrelia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.gov.welrelia.conexion.Parametro;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class GeneradorArchivosExcelTest {
	
	/**
	 * Expected paths are this value joined directly to the file name, so it must already end with
	 * a separator.
	 */
	private final String rutaReportes = new Parametro().getParametro("ruta_reportes");
	private final ArrayList<String> encabezado = new ArrayList<String>(Arrays.asList("Codigo", "Nombre"));
	private final ArrayList<String> informacion = new ArrayList<String>(Arrays.asList("1\uFFFDAna", "2\uFFFDLuis"));
	
	@Test
	public void generarReporteEscribeLibroYDevuelveSuRuta() throws Exception {
		
		File archivo = new File(rutaReportes + "PruebaRuta.xlsx");
		archivo.delete();
		
		assertEquals(rutaReportes + "PruebaRuta.xlsx", 
			new GeneradorArchivosExcel().generarReporte(encabezado, informacion, "PruebaRuta"));
		
		try(FileInputStream entrada = new FileInputStream(archivo); XSSFWorkbook libro = new XSSFWorkbook(entrada)){
			XSSFSheet hoja = libro.getSheetAt(0);
			assertEquals("PruebaRuta", hoja.getSheetName());
			// The header takes row 0, so record n lands in row n; for example, row 2, column 0
			// holds "2" from the second record.
			assertEquals("Nombre", hoja.getRow(0).getCell(1).getStringCellValue());
			assertEquals("Ana", hoja.getRow(1).getCell(1).getStringCellValue());
			assertEquals("2", hoja.getRow(2).getCell(0).getStringCellValue());
		}
		archivo.delete();
	}
	
	@Test
	public void generarReporteConMasDe32767Registros() throws Exception {
		
		ArrayList<String> muchos = new ArrayList<String>();
		// With 32769 records, the last one must appear at row index 32769, which is past the
		// largest short value.
		for(int i=1;i<=32769;i++){
			muchos.add(i + "\uFFFDNombre");
		}
		File archivo = new File(rutaReportes + "PruebaGrande.xlsx");
		
		assertEquals(rutaReportes + "PruebaGrande.xlsx", new GeneradorArchivosExcel().generarReporte(encabezado, muchos, "PruebaGrande"));
		
		try(FileInputStream entrada = new FileInputStream(archivo); XSSFWorkbook libro = new XSSFWorkbook(entrada)){
			assertEquals("32769", libro.getSheetAt(0).getRow(32769).getCell(0).getStringCellValue());
		}
		archivo.delete();
	}
	
	@Test
	public void generarReporteConPathDevuelvePathYNombreDelArchivo() {
		
		File archivo = new File(rutaReportes + "PruebaPar.xlsx");
		archivo.delete();
		
		// This overload returns the given path and the file name, but still writes the file under
		// the report directory.
		assertArrayEquals(new String[]{"descargas/", "PruebaPar.xlsx"}, 
			new GeneradorArchivosExcel().generarReporte(encabezado, informacion, "PruebaPar", "descargas/"));
		assertTrue(archivo.isFile());
		archivo.delete();
	}
	
	@Test
	public void generarReporteSinEscribirDevuelveVacio() {
		
		File carpeta = new File(rutaReportes + "PruebaFalla.xlsx");
		// A directory at the target name makes writing fail.
		carpeta.mkdir();
		
		assertEquals("", new GeneradorArchivosExcel().generarReporte(encabezado, informacion, "PruebaFalla"));
		// On that failure this overload returns two nulls.
		assertArrayEquals(new String[2], 
			new GeneradorArchivosExcel().generarReporte(encabezado, informacion, "PruebaFalla", "descargas/"));
		carpeta.delete();
	}

}
