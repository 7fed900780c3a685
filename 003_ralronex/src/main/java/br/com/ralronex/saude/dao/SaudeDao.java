/*
 * Declares thirty-two operations, each taking exactly one filter object and returning void. Every
 * method declares the checked Exception, so any caller must catch or rethrow Exception. No call
 * yields a value, so whatever a call produces has to reach the caller by some route other than the
 * return type. The interface holds no state and imposes no order of calls, so each method can be
 * invoked on its own. The filter types come from subpackages such as agendamento, bpa,
 * estratificacao, materiais, psf, transporte, vacinas and vacinacao, and the root filters package.
 */
package br.com.ralronex.saude.dao;

import br.com.ralronex.saude.model.filters.EstatisticasAreaMicroAreaFilter;
import br.com.ralronex.saude.model.filters.FilaDeEsperaFilter;
import br.com.ralronex.saude.model.filters.GuiaEncaminhamentoExternoFilter;
import br.com.ralronex.saude.model.filters.PacientesFaixaSexoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoMedicoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorProfissionalFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.ConsultasAgendadasFilter;
import br.com.ralronex.saude.model.filters.bpa.BpaIdadeFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosGeraisFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosUnidadeFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoCriancaFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoFamiliarFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoGestantesPuerperasFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoHdiFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeBucalFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeMentalFilter;
import br.com.ralronex.saude.model.filters.farmacia.DispensacaoTipoReceitaFilter;
import br.com.ralronex.saude.model.filters.laboratorio.ExamesPorPrestadorFilter;
import br.com.ralronex.saude.model.filters.materiais.InventarioFilter;
import br.com.ralronex.saude.model.filters.materiais.MovimentoSaidaFilter;
import br.com.ralronex.saude.model.filters.materiais.SaidaTransferenciaMateriaisFilter;
import br.com.ralronex.saude.model.filters.prontuario.LaudoApacFilter;
import br.com.ralronex.saude.model.filters.psf.BuscaAtivaFilter;
import br.com.ralronex.saude.model.filters.psf.DomicilioVinculadoFilter;
import br.com.ralronex.saude.model.filters.psf.VisitaDomiciliarFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagemFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagensFilter;
import br.com.ralronex.saude.model.filters.vacinacao.CarteirinhaVacinacaoFilter;
import br.com.ralronex.saude.model.filters.vacinas.AtestadoVacinaFilter;
import br.com.ralronex.saude.model.filters.vacinas.ControleVacinadosPorVacinaFilter;

public interface SaudeDao {

    /**
     * Takes the unit-scoped agendamento filter; agendamentoPorProfissional further down takes the
     * per-professional filter from the same package.
     */
    void agendamentoPorUnidade(final AgendamentoPorUnidadeFilter filter) throws Exception;

    /**
     * Its filter lives in the root filters package, as do those of estatisticasAreaMicroArea,
     * guiaEncaminhamentoExterno and pacientesFaixaSexo, rather than in a subpackage.
     */
    void filaDeEspera(final FilaDeEsperaFilter filter) throws Exception;

    //ESTATISTICAS
    void estratificacaoHdi(final EstratificacaoHdiFilter filter) throws Exception;

    void estratificacaoGestantesPuerperas(final EstratificacaoGestantesPuerperasFilter filter) throws Exception;

    void estratificacaoSaudeBucal(final EstratificacaoSaudeBucalFilter filter) throws Exception;

    void estratificacaoSaudeMental(final EstratificacaoSaudeMentalFilter filter) throws Exception;

    void estratificacaoFamiliar(final EstratificacaoFamiliarFilter filter) throws Exception;

    void estatisticasAreaMicroArea(final EstatisticasAreaMicroAreaFilter filter) throws Exception;

    void estratificacaoCrianca(final EstratificacaoCriancaFilter filter) throws Exception;

    void agendamentoPorProfissional(final AgendamentoPorProfissionalFilter filter) throws Exception;

    //SAIDAS/TRANSFERENCIAS
    void saidaTransferenciaMateriais(final SaidaTransferenciaMateriaisFilter filter) throws Exception;

    //VACINAS
    void atestadoVacina(final AtestadoVacinaFilter filter) throws Exception;

    /**
     * Shares the vacinas filter package with atestadoVacina; consultasAgendadas and
     * carteirinhaVacinacao below draw their filters from agendamento and vacinacao instead.
     */
    void controleVacinadosPorVacina(final ControleVacinadosPorVacinaFilter filter) throws Exception;

    void consultasAgendadas(final ConsultasAgendadasFilter filter) throws Exception;

    void carteirinhaVacinacao(final CarteirinhaVacinacaoFilter filter) throws Exception;

    //BPA
    void procedimentosGerais(final ProcedimentosGeraisFilter filter) throws Exception;

    /**
     * This method, procedimentosGerais and bpaIdade all take filters from the bpa package, but
     * each is a separate type, so a filter built for one cannot be passed to another.
     */
    void procedimentosUnidade(final ProcedimentosUnidadeFilter filter) throws Exception;

    //ENCAMINHAMENTOS EXTERNOS
    void guiaEncaminhamentoExterno(final GuiaEncaminhamentoExternoFilter filter) throws Exception;

    void pacientesFaixaSexo(final PacientesFaixaSexoFilter filter) throws Exception;

    /**
     * Takes a materiais filter, as do saidaTransferenciaMateriais and inventario.
     */
    void movimentoSaida(final MovimentoSaidaFilter filter) throws Exception;

    void visitaDomiciliar(final VisitaDomiciliarFilter filter) throws Exception;

    /**
     * This method, visitaDomiciliar and domicilioVinculado each take a filter from the psf
     * package.
     */
    void buscaAtiva(final BuscaAtivaFilter filter) throws Exception;

    void bpaIdade(final BpaIdadeFilter filter) throws Exception;

    void agendamentoExternoMedico(final AgendamentoExternoMedicoFilter filter) throws Exception;

    void agendamentoExternoUnidade(final AgendamentoExternoUnidadeFilter filter) throws Exception;

    /**
     * The only method with a prontuario filter; dispensacaoTipoReceita and examesPorPrestador
     * likewise each take the sole filter from farmacia and laboratorio.
     */
    void laudoApac(final LaudoApacFilter filter) throws Exception;

    void inventario(final InventarioFilter filter) throws Exception;

    void dispensacaoTipoReceita(final DispensacaoTipoReceitaFilter filter) throws Exception;

    /**
     * Takes the singular ViagemFilter, while viagens takes ViagensFilter; both come from
     * transporte but are distinct, non-interchangeable types.
     */
    void listaViagem(final ViagemFilter filter) throws Exception;

    void examesPorPrestador(final ExamesPorPrestadorFilter filter) throws Exception;

    void domicilioVinculado(final DomicilioVinculadoFilter filter) throws Exception;

    void viagens(final ViagensFilter filter) throws Exception;
}
