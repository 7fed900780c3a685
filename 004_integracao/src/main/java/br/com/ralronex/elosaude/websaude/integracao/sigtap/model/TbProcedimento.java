/*
 * Holds one procedure record and, on inserir, writes it to two tables. It inserts a row into
 * tb_procedimento, then inserts or updates the matching row in procedimento, and finally may flag
 * that row's proc_bpa_tipo. The choice between insert and update depends on the controller's
 * shared PROCEDIMENTOSEXISTENTES collection, which inserir also extends. For that reason, calls
 * for the same code must run in order. The three money fields are set from integer hundredths and
 * stored as doubles.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbProcedimentoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbProcedimento {

	String coProcedimento;
	String noProcedimento;
	String tpComplexidade;
	String tpSexo;
	int qtMaximaExecucao;
	int qtDiasPermanencia;
	int qtPontos;
	int vlIdadeMinima;
	int vlIdadeMaxima;
	/**
	 * vlSh, vlSa and vlSp hold the value already divided by 100 by their setters; their getters
	 * return that scaled double.
	 */
	double vlSh;
	double vlSa;
	double vlSp;
	int qtTempoPermanencia;
	String coFinanciamento;
	String coRubrica;
	String dtCompetencia;

	public int getQtTempoPermanencia() {
		return qtTempoPermanencia;
	}

	public void setQtTempoPermanencia(int qtTempoPermanencia) {
		this.qtTempoPermanencia = qtTempoPermanencia;
	}

	public String getCoProcedimento() {
		return this.coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getNoProcedimento() {
		return this.noProcedimento;
	}

	public void setNoProcedimento(String noProcedimento) {
		this.noProcedimento = noProcedimento;
	}

	public String getTpComplexidade() {
		return this.tpComplexidade;
	}

	public void setTpComplexidade(String tpComplexidade) {
		this.tpComplexidade = tpComplexidade;
	}

	public String getTpSexo() {
		return this.tpSexo;
	}

	public void setTpSexo(String tpSexo) {
		this.tpSexo = tpSexo;
	}

	public int getQtMaximaExecucao() {
		return this.qtMaximaExecucao;
	}

	public void setQtMaximaExecucao(int qtMaximaExecucao) {
		this.qtMaximaExecucao = qtMaximaExecucao;
	}

	public int getQtDiasPermanencia() {
		return this.qtDiasPermanencia;
	}

	public void setQtDiasPermanencia(int qtDiasPermanencia) {
		this.qtDiasPermanencia = qtDiasPermanencia;
	}

	public int getQtPontos() {
		return this.qtPontos;
	}

	public void setQtPontos(int qtPontos) {
		this.qtPontos = qtPontos;
	}

	public int getVlIdadeMinima() {
		return this.vlIdadeMinima;
	}

	public void setVlIdadeMinima(int vlIdadeMinima) {
		this.vlIdadeMinima = vlIdadeMinima;
	}

	public int getVlIdadeMaxima() {
		return this.vlIdadeMaxima;
	}

	public void setVlIdadeMaxima(int vlIdadeMaxima) {
		this.vlIdadeMaxima = vlIdadeMaxima;
	}

	public double getVlSh() {
		return vlSh;
	}

	/**
	 * The setter takes an integer in hundredths; for example, 12345 is stored as 123.45. The cast
	 * to double keeps the fraction that integer division would drop.
	 */
	public void setVlSh(int valor) {
		this.vlSh = valor / (double) 100;
	}

	public double getVlSa() {
		return vlSa;
	}

	public void setVlSa(int valor) {
		this.vlSa = valor / (double) 100;
	}

	public double getVlSp() {
		return vlSp;
	}

	public void setVlSp(int valor) {
		this.vlSp = valor / (double) 100;
	}

	public String getCoFinanciamento() {
		return this.coFinanciamento;
	}

	public void setCoFinanciamento(String coFinanciamento) {
		this.coFinanciamento = coFinanciamento;
	}

	public String getCoRubrica() {
		return this.coRubrica;
	}

	public void setCoRubrica(String coRubrica) {
		this.coRubrica = coRubrica;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The 16 placeholders follow toColumns, which places qt_tempo_permanencia last, after
		// dt_competencia.
		PreparedStatement pstmtTb = Conexao.CONN.prepareStatement("INSERT INTO tb_procedimento(" + this.toColumns() + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int t = 1;
		pstmtTb.setString(t++, this.coProcedimento);
		pstmtTb.setString(t++, this.noProcedimento);
		pstmtTb.setString(t++, this.tpComplexidade);
		pstmtTb.setString(t++, this.tpSexo);
		pstmtTb.setInt(t++, this.qtMaximaExecucao);
		pstmtTb.setInt(t++, this.qtDiasPermanencia);
		pstmtTb.setInt(t++, this.qtPontos);
		pstmtTb.setInt(t++, this.vlIdadeMinima);
		pstmtTb.setInt(t++, this.vlIdadeMaxima);
		pstmtTb.setDouble(t++, this.vlSh);
		pstmtTb.setDouble(t++, this.vlSa);
		pstmtTb.setDouble(t++, this.vlSp);
		pstmtTb.setString(t++, this.coFinanciamento);
		pstmtTb.setString(t++, this.coRubrica);
		pstmtTb.setString(t++, this.dtCompetencia);
		pstmtTb.setInt(t++, this.qtTempoPermanencia);
		pstmtTb.executeUpdate();
		// The statement is closed here only after executeUpdate returns normally.
		pstmtTb.close();

		String sql = "";
		PreparedStatement pstmt;
		// If the code is already in PROCEDIMENTOSEXISTENTES, the procedimento row is updated in
		// place. Otherwise it is inserted. Both branches set proc_ativo to 'A'.
		if (TbProcedimentoController.PROCEDIMENTOSEXISTENTES.contains(coProcedimento)) {
			// The UPDATE has 17 placeholders; the 17th is the WHERE key, which is bound after the
			// shared 16 values.
			sql = "UPDATE procedimento" +
							" SET proc_codigo_sus=?," +
							"proc_nome=?," +
							"proc_complexidade=?," +
							"proc_sexo_novo=?," +
							"proc_qtdemaxima=?," +
							"proc_qtdedias=?," +
							"proc_qtdepontos=?," +
							"proc_idade_minima=?," +
							"proc_idade_maxima=?," +
							"proc_vlsh=?," +
							"proc_vlsa=?," +
							"proc_vlsp=?," +
							"proc_corubrica=?," +
							"proc_dtcompetencia=?," +
							"proc_competencia=?," +
							"proc_qt_tempo_permanencia=?," +
							"proc_ativo='A' WHERE proc_codigo_sus = ?";
			pstmt = Conexao.CONN.prepareStatement(sql);
		} else {
			// The INSERT has 16 placeholders and writes 'A' as a literal, so the same 16 bindings
			// below serve both branches.
			sql = "INSERT INTO procedimento" +
							"(proc_codigo_sus," +
							"proc_nome," +
							"proc_complexidade," +
							"proc_sexo_novo," +
							"proc_qtdemaxima," +
							"proc_qtdedias," +
							"proc_qtdepontos," +
							"proc_idade_minima," +
							"proc_idade_maxima," +
							"proc_vlsh," +
							"proc_vlsa," +
							"proc_vlsp," +
							"proc_corubrica," +
							"proc_dtcompetencia," +
							"proc_competencia," +
							"proc_qt_tempo_permanencia," +
							"proc_ativo)" +
							" VALUES" +
							"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'A')";
			pstmt = Conexao.CONN.prepareStatement(sql);
		}
		// The procedimento columns differ from tb_procedimento: coFinanciamento is not written
		// here, and the order continues with coRubrica.
		int i = 1;
		pstmt.setString(i++, coProcedimento);
		pstmt.setString(i++, noProcedimento);
		pstmt.setString(i++, tpComplexidade);
		pstmt.setString(i++, tpSexo);
		pstmt.setInt(i++, qtMaximaExecucao);
		pstmt.setInt(i++, qtDiasPermanencia);
		pstmt.setInt(i++, qtPontos);
		pstmt.setInt(i++, vlIdadeMinima);
		pstmt.setInt(i++, vlIdadeMaxima);
		pstmt.setDouble(i++, vlSh);
		pstmt.setDouble(i++, vlSa);
		pstmt.setDouble(i++, vlSp);
		pstmt.setString(i++, coRubrica);
		// dtCompetencia is bound twice, once to proc_dtcompetencia and once to proc_competencia.
		pstmt.setString(i++, dtCompetencia);
		pstmt.setString(i++, dtCompetencia);
		pstmt.setDouble(i++, qtTempoPermanencia);
		// The collection is tested again to decide whether to bind the WHERE key as parameter 17.
		if (TbProcedimentoController.PROCEDIMENTOSEXISTENTES.contains(coProcedimento)) {
			pstmt.setString(i++, coProcedimento);
		} else {
			// The code is recorded before executeUpdate runs, so a later inserir for the same code
			// in this run takes the UPDATE branch. The code stays recorded even if this statement
			// throws.
			TbProcedimentoController.PROCEDIMENTOSEXISTENTES.add(coProcedimento);
		}
		pstmt.executeUpdate();
		pstmt.close();

		// proc_bpa_tipo is set to 'I' only when rl_procedimento_registro has a row for this code
		// with co_registro 1 or 2. When there is no such row, zero rows change.
		pstmt = Conexao.CONN.prepareStatement("UPDATE procedimento SET proc_bpa_tipo = 'I' " +
						"WHERE proc_codigo_sus IN (SELECT DISTINCT co_procedimento FROM rl_procedimento_registro WHERE co_registro IN (1,2) AND co_procedimento = ? order by co_procedimento) AND proc_codigo_sus is not null");
		pstmt.setString(1, coProcedimento);
		pstmt.executeUpdate();
		pstmt.close();
	}

	public String toValues() {
		// The values follow toColumns order. Strings are quoted and escaped, while numbers are
		// written bare using Java's default text form, so a vlSh of 123.45 appears as 123.45.
		return "\'" + escapar(this.coProcedimento) + "\','" + escapar(this.noProcedimento) + "\',\'" + escapar(this.tpComplexidade) + "\',\'" + escapar(this.tpSexo) + "\'," + this.qtMaximaExecucao + "," + this.qtDiasPermanencia
						+ "," + this.qtPontos + "," + this.vlIdadeMinima + "," + this.vlIdadeMaxima + "," + this.vlSh + "," + this.vlSa + "," + this.vlSp + ",\'" + escapar(this.coFinanciamento) + "\',\'" + escapar(this.coRubrica)
						+ "\',\'" + escapar(this.dtCompetencia) + "\'," + this.qtTempoPermanencia + "";
	}

	public String toColumns() {
		// tp_complexibilidade is the column name as stored in tb_procedimento. This order drives
		// the tb_procedimento placeholders in inserir and the order in toValues.
		return "co_procedimento," +
						"no_procedimento,tp_complexibilidade," +
						"tp_sexo," +
						"qt_maxima_execucao," +
						"qt_dias_permanencia," +
						"qt_pontos," +
						"vl_idade_minima,vl_idade_maxima," +
						"vl_sh,vl_sa,vl_sp," +
						"co_financiamento," +
						"co_rubrica," +
						"dt_competencia," +
						"qt_tempo_permanencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
